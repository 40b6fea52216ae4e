package unnamed

/**
 * What the selected-reservation panel hands over to the map screen that hosts it: a failure to
 * show, a reservation to renew, the reservation's time running out, the reservation cancelled, the
 * reservation to centre the map on.
 */
interface SelectReservationOutput {
    fun onReservationError(throwable: Throwable)

    fun openRenewalReservation(reservationId: Int)

    fun onReservationFinished()

    fun onReservationCanceled()

    /** The panel was tapped: the map centres on the reservation's [parking], the reservation selected. */
    fun centerToReservation(reservationId: Int, parking: ru.galnelio.domain.entity.parking.Parking)
}
