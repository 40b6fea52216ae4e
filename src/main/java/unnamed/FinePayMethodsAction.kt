package unnamed

/** The fine detail screen's tap on its payment method row: the method list opens ([ChangePaymentMethod]). */
typealias FinePayMethodsAction = ChangePaymentMethod
