package unnamed

/**
 * Base of a family of actions or states; subclasses carry the data. [id]: the reservation the action
 * names, where its sender has one (the map's tap on a reservation: MapActionHandler kind 2 reads it).
 */
abstract class ReservationAction(val id: Int? = null)
