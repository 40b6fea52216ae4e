package unnamed

/** Follow-up of [ReservationCancelSuccess]: the reservation is cancelled, the screen shows it so. */
object ReservationCancelledState : ActionBase4()
