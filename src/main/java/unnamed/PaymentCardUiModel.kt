package unnamed

/**
 * Payment store: the bank card's payment page is to be opened (ChainedFunction 0): its [paymentUrl],
 * the two addresses the page returns to, and the title of its toolbar.
 */
data class PaymentCardUiModel(
    val paymentUrl: String,
    val successUrl: String?,
    val failUrl: String?,
    val toolbarTitleRes: Int,
) : Action4()
