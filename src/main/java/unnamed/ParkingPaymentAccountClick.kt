package unnamed

/** Parking payment screen: the payment account row was tapped. */
object ParkingPaymentAccountClick : ActionBase()
