package unnamed

/**
 * Display row for one payment method: name, logo resource id and commission text, all preformatted
 * for the view.
 */
public data class PaymentMethodViewModel(
    public val methodName: String,
    public val logoId: Int,
    public val methodCommission: String,
    /** The id of the payment method the row shows ([ru.galnelio.domain.entity.paymethods.PayMethodWrapper.id]). */
    public val id: String = "",
    /** Whether this row's method is the selected one. */
    public val isSelected: Boolean = false
)
