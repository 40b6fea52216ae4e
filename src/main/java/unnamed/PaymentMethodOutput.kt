package unnamed

/** The chosen payment method's holder under the name that the reservation screens inject it by. */
typealias PaymentMethodOutput = ContextHolder
