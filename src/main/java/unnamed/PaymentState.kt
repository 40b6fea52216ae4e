package unnamed

/** The payment store's state, under the name that its filters, effects and view controller use. */
typealias PaymentState = PaymentState2
