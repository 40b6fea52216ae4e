/*
 * Action carrying a changed reservation paired with a payment account ID.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

data class ReservationChangeAction(val reservationDto: ReservationDto, val paymentAccountId: String) :
    Action4()
