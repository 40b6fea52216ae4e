package unnamed

/**
 * The payment page fields of a reservation change, under the names the change's payment result
 * (PaymentResultMapper) reads them: [url] the address the paid page returns to (the transaction and
 * parking ids are appended to it), [urlPole] the pay system's provider, [dsId] the bank card paid
 * with (none for a new card), [extDs] the pay method and [reservationId] the address a refused
 * payment returns to.
 */
data class ChangeReservationPayItem(
    val url: String?,
    val urlPole: String?,
    val dsId: String?,
    val extDs: String?,
    val reservationId: String?,
)
