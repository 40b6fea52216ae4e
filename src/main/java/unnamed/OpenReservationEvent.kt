package unnamed

/** Navigation event of the reservation timer: open the reservation that [params] names. */
data class OpenReservationEvent(val params: ReservationIdParams)
