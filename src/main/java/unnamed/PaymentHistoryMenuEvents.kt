package unnamed

/** What the menu sends over its mediator with the payment history flow when the user picks that item: the payment history coordinator (PaymentHistoryActionHandler)'s open action. */
object PaymentHistoryMenuEvents {
    @JvmField
    val openFromMenu = OpenPaymentHistoryAction
}
