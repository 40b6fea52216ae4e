/*
 * Carries the reservation to renew and the payment account to use.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

data class ReservationRenewAction(val reservationDto: ReservationDto,
                                  val paymentAccountId: String) : Action4()
