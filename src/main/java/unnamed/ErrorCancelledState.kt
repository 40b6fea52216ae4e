package unnamed

/** Follow-up of [ReservationErrorCancelAction]: the screen no longer shows the error. */
object ErrorCancelledState : ActionBase4()
