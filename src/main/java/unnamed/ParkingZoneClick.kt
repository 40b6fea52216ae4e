package unnamed

/** Parking payment screen: the zone row was tapped. */
object ParkingZoneClick : ActionBase()
