package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * Carries the reservation to start together with the payment account it is paid from.
 */
data class ReservationInfo(val reservationDto: ReservationDto, val paymentAccountId: String) :
    Action4()
