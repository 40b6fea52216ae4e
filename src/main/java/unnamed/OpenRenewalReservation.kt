package unnamed

/** The renewal of reservation [reservationId] is to open (the select-reservation store's output). */
data class OpenRenewalReservation(val reservationId: Int) : ReservationAction()
