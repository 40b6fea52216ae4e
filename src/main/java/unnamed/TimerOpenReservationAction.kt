package unnamed

/** The reservation timer asks to open the reservation that [params] names. */
data class TimerOpenReservationAction(val params: ReservationIdParams)
