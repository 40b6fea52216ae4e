package unnamed

/** Whether the account has reservations. */
data class ReservationFlagState(val hasReservations: Boolean)
