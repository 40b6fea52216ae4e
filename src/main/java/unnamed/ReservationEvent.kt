package unnamed

/**
 * The map's event that a reservation was tapped on the map (MapActionHandler kind 2): [id] is the
 * reservation's id as its action carried it. Posted on the map presenter's events.
 */
data class ReservationEvent(val id: Int?)
