package unnamed

/**
 * The reservation time of the parking payment screen was changed.
 */
object ReservationTimeAction : ActionBase()
