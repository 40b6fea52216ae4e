package unnamed

/** A click on the enter-ticket screen's scanner button: opens the QR scanner. */
object ScanQrAction : BaseErrorEvent()
