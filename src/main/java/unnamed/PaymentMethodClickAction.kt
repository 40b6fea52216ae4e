package unnamed

/**
 * A row of the payment method selection list was tapped (ObservableFactoryLambda 23); [item] is the
 * row ([PaymentMethodViewModel], whose id names the method).
 */
data class PaymentMethodClickAction(
    val item: ListItem,
) : AdapterAction2()
