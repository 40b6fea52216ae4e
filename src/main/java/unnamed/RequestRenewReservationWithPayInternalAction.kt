/*
 * Reservation internal action holding pay request parameters and an optional reservation DTO.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

data class RequestRenewReservationWithPayInternalAction(
        val params: PayRequest,
        val reservationDto: ReservationDto?
) : ReservationInternalAction()
