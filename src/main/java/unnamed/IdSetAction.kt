package unnamed

/** Sets the id that the commercial parking payment store keeps. */
data class IdSetAction(val id: Int) : PaymentComParkingAction()
