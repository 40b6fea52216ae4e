package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/** Payment store: a reservation was paid, with the sum paid and the balance after it (either may be absent). */
data class ReservationResultAction(
    val reservation: Reservation,
    val paymentSum: Int?,
    val balance: Int?,
) : Action4()
