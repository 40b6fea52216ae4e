package unnamed

/**
 * The payment page fields of an account refill, under the names the refill's payment result
 * (PaymentResultMapper 0) reads them: [url] the pay system's provider, [urlPole] the bank card paid
 * with (none for a new card), [paymentMethod] the pay method, [siteUrl] the address the paid page
 * returns to and [reservationId] the address a refused payment returns to.
 */
data class RefillBalanceItem(
    val url: String?,
    val urlPole: String?,
    val paymentMethod: String?,
    val siteUrl: String?,
    val reservationId: String?,
)
