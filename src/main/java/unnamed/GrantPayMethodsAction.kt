package unnamed

/** The grant payment screen's tap on its payment method row: the method list opens ([ChangePaymentMethod2]). */
typealias GrantPayMethodsAction = ChangePaymentMethod2
