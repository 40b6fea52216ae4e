package unnamed

/** The state a screen falls back to when its load fails: [DEFAULT], the screen's initial one. */
enum class FallbackState {
    DEFAULT,
}
