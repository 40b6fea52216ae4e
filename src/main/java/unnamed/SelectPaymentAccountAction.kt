package unnamed

/**
 * Payment for parking: the payment account to pay from. Sent with the vehicle's plate and the
 * legal entities that can't pay for it, it opens the account selection; the account chosen comes
 * back as [PaymentAccountChange2].
 */
data class SelectPaymentAccountAction(
    val paymentAccountId: String,
    val vrp: String = "",
    val notAvailableLegalEntityIds: List<String> = emptyList(),
) : ActionBase()
