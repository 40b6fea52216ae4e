/*
 * Action carrying a completed reservation with optional payment sum and balance.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

internal data class SyncCompletedReservationAction(
    val reservation: Reservation,
    val paymentSum: Int?,
    val balance: Int?,
) : Action()
