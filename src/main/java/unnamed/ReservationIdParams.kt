package unnamed

/**
 * What PatchAndGetReservationByReservationIdUseCase patches in the stored reservation [reservationId]:
 * its transaction id becomes [newValue] (for [type] 4, the reservation id itself).
 */
data class ReservationIdParams(
    val reservationId: Int,
    val type: Int,
    val newValue: Int
)
