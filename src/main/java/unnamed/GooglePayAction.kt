package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * Payment: the renewal [request] of the reservation [reservationDto] is to be paid through the
 * mobile pay service.
 */
data class GooglePayAction(
    val request: PayRequest,
    val reservationDto: ReservationDto?,
) : Action4()
