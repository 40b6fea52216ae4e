package unnamed

/** A pin code was sent; a new one may be asked for in [timeToLastRequest] ms. */
data class PinCodeRequested(val timeToLastRequest: Long) : InputPinAction()
