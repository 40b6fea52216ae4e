package unnamed

/** A request of the reservation panel failed with [throwable]; its error handler shows it. */
data class FailureOutcome(val throwable: Throwable) : ReservationAction()
