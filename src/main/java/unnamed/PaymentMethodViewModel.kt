package unnamed

/**
 * Display row for one payment method: name, logo resource id and commission text, all preformatted
 * for the view.
 */
public data class PaymentMethodViewModel(
    public val methodName: String,
    public val logoId: Int,
    public val methodCommission: String
)
