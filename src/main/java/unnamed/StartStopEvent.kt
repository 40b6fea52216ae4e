package unnamed

/** A view started or stopped (a drag, a playback). */
enum class StartStopEvent {
    START,
    STOP,
}
