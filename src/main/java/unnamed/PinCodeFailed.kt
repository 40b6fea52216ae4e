package unnamed

/** Asking for or checking the pin code failed with [error]. */
data class PinCodeFailed(val error: Throwable) : InputPinAction()
