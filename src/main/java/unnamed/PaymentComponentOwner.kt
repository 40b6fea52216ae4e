package unnamed

/**
 * The payment flow's screen as its view controller sees it: a component owner (the payment
 * fragment).
 */
typealias PaymentComponentOwner = ComponentOwner
