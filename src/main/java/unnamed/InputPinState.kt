/*
 * Immutable snapshot of the pin-input screen: timer status, flags, last error, request timing and
 * support contacts.
 */
package unnamed

data class InputPinState(
    val timerState: PinScreenStatus,
    val readyRequestNewPinCode: Boolean,
    val isHintsEnabled: Boolean,
    val loading: Boolean,
    val error: Throwable?,
    val userBan: Boolean,
    val timeToLastRequest: Long,
    val hideKeyboard: Boolean,
    val phoneCallCenter: String,
    val emailSupport: String,
    val phone: String
)
