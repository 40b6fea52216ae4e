/*
 * Immutable payment row data; title and subtitle may be null.
 */
package unnamed

data class PaymentViewModel(
    val title: String?,
    val subtitleText: String?,
    val moneyAmount: Int,
    val paymentTime: String,
    val id: Int,
)
