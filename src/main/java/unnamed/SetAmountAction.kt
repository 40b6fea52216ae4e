package unnamed

/** The reservation [reservationId] was chosen to be shown on the reservation panel. */
data class SetAmountAction(val reservationId: Int) : ReservationAction()
