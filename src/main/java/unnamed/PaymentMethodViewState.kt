package unnamed

/**
 * How a payment screen shows its chosen payment method: the method's [title] (the card's system
 * and number, the phone), its [subtitle] (the commission), its [iconRes] and an optional [extra].
 */
data class PaymentMethodViewState(
    val title: String,
    val subtitle: String,
    val iconRes: Int,
    val extra: Any?
)
