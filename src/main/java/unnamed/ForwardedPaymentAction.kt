package unnamed

/** Payment: the payment was handed on to the external payment page. */
object ForwardedPaymentAction : PaymentAction()
