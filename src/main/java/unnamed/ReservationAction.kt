package unnamed

/**
 * Base of a family of actions or states; subclasses carry the data. [id]: the reservation the action
 * names, where its sender has one (the map's tap on a reservation: MapActionHandler kind 2 reads it).
 * A [PaymentAction] (so a [BaseAction4] too): the payment store's filters take its start request
 * (RequestStartReservationWithParamsAction), and the completed reservation's store its SetReservationAction.
 */
abstract class ReservationAction(val id: Int? = null) : PaymentAction()
