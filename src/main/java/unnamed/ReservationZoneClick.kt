package unnamed

/** Completed reservation screen: the zone row was tapped. */
object ReservationZoneClick : BaseAction4()
