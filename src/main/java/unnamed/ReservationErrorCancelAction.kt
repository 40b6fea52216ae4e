package unnamed

/** The error shown for a reservation was dismissed; ScreenMessageLambda 11 answers [ErrorCancelledState]. */
object ReservationErrorCancelAction : ActionBase4()
