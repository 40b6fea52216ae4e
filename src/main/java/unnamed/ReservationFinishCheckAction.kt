package unnamed

/**
 * Payment: before the payment starts with [state], check that the reservation it pays for is still
 * active (ReservationFunction 0: a finished one answers an error, an active one [BeforeInitPaymentAction]).
 */
data class ReservationFinishCheckAction(val state: InputParamsWrapper) : Action4()
