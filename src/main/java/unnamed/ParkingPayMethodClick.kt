package unnamed

/** Parking payment screen: the payment method row was tapped, the choice of method is to be opened. */
object ParkingPayMethodClick : ActionBase()
