package unnamed

/** The failed payment step under the name that the params builders give it. */
typealias PayErrorAction = PaymentErrorAction
