package unnamed

/** Commercial parking payment screen: the pay button was tapped. */
object ComParkingPayAction : PaymentComParkingAction()
