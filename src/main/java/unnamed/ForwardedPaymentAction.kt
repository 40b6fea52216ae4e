package unnamed

/**
 * Payment: leave the payment screen with a message. PaymentActionFilter 20 passes it and
 * PaymentActionHandler 2 (its effect 21) reads it as [MessageAction]: one action under two names.
 */
typealias ForwardedPaymentAction = MessageAction
