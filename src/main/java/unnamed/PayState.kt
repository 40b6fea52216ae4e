package unnamed

/**
 * The payment screen's state as its side effects and param builders read it (amount, pay method,
 * reservation, abonement and fine fields): the same class as [PaymentState2].
 */
typealias PayState = PaymentState2
