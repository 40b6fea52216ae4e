/*
 * Carries renewal parameters and an optional reservation as an Action4.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

data class RequestRenewReservationWithPayExternalAction(
    val params: RenewRequest,
    val reservationDto: ReservationDto?
) : Action4()
