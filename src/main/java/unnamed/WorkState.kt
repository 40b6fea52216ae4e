package unnamed

/** The state of a background work. */
enum class WorkState {
    CANCELLED,
    FAILED,
    SUCCEEDED,
}
