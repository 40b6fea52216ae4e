package unnamed

/** What a reservation timer shows: the current time left, or stopped or started. */
enum class TimerMode {
    CURRENT,
    START,
    STOP,
}
