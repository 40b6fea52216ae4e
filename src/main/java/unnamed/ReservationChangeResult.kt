package unnamed

import ru.galnelio.domain.entity.reservation.UpdatedCost

/**
 * The outcome of a requested change of a reservation: the new cost (null when none came), the new
 * duration in minutes, what the change does to the cost, and the message shown with it.
 */
data class ReservationChangeResult(
    val newCost: UpdatedCost?,
    val duration: Int,
    val status: ReservationChangeStatus,
    val message: String
)
