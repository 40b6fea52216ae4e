package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * Payment: the change of the reservation [reservationDto] is ready to be requested with [params]
 * (the pay method's fields filled in).
 */
data class RequestChangeReservationWithParamsAction(
    val params: ParkingPaymentInfo,
    val reservationDto: ReservationDto?,
) : Action4()
