package unnamed

/** Which reservation to cancel. */
data class CancelReservationParams(val reservationId: Int)
