package unnamed

/** Commercial parking payment screen: the time left to pay, in milliseconds. */
data class RemainsSetAction(val remains: Long) : PaymentComParkingAction()
