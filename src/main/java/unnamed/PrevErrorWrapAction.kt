package unnamed

/** A reservation request failed with [cause]; ScreenMessageLambda 11 answers [ReservationErrorDialogAction]. */
data class PrevErrorWrapAction(val cause: Throwable) : ActionBase4()
