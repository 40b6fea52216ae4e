package unnamed

/** Parking payment screen: the end time row was tapped. */
object ParkingEndTimeClick : ActionBase()
