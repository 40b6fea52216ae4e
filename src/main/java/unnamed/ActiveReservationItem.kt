package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/**
 * An active reservation on the vehicles screen: whether it is the one of the vehicle selected for
 * payment, the reservation, the title of its vehicle and that vehicle's colour (null when the
 * reservation's vehicle is not in the account).
 */
data class ActiveReservationItem(
    val isSelectedForPayment: Boolean,
    val reservation: Reservation,
    val vehicleTitle: String?,
    val vehicleColor: Int?,
) : BaseReservation<Reservation>
