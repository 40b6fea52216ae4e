package unnamed

/**
 * What PatchAndGetReservationUseCase patches and reads: the stored reservation of the payment
 * transaction [transactionId] gets [paymentId]; when none is stored, the reservation is read by
 * parking ([parkingId]) and vehicle ([vrp]).
 */
data class PatchReservationParams(
    val transactionId: Int?,
    val paymentId: Int,
    val parkingId: Int,
    val vrp: String
)
