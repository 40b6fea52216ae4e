package unnamed

/**
 * What the selected-reservation panel hands over to the map screen that hosts it: a failure to
 * show, a reservation to renew, the reservation's time running out, the reservation cancelled.
 */
interface SelectReservationOutput {
    fun onReservationError(throwable: Throwable)

    fun openRenewalReservation(reservationId: Int)

    fun onReservationFinished()

    fun onReservationCanceled()
}
