package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/**
 * Payment store: the reservation is to be shown (ChainedFunction 2), with the sum paid and the
 * balance after it when a payment gave them.
 */
data class OpenReservationAction(
    val reservation: Reservation,
    val paymentSum: Int?,
    val balance: Int?,
) : Action4()
