package unnamed

/** State of the pin-code screen's resend timer: counting down, or stopped (a new code may be asked for). */
enum class PinScreenStatus {
    START,
    STOP,
}
