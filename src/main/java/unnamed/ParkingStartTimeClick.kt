package unnamed

/** Parking payment screen: the start time row was tapped. */
object ParkingStartTimeClick : ActionBase()
