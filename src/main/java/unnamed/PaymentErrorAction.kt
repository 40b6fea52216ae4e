package unnamed

/**
 * Payment: a step of the payment flow failed with its throwable. PaymentActionFilter 13 passes it and
 * PaymentActionHandler 0 (its effect 14) reads it as [ErrorAction]: one action under two names.
 */
typealias PaymentErrorAction = ErrorAction
