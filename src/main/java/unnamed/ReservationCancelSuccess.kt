package unnamed

/** The reservation was cancelled on the server; ScreenMessageLambda 11 answers [ReservationCancelledState]. */
object ReservationCancelSuccess : ActionBase4()
