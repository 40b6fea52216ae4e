package unnamed

/** The commercial parking info failed to load; carries the error. */
data class InfoErrorReceivedAction(val throwable: Throwable) : PaymentComParkingAction()
