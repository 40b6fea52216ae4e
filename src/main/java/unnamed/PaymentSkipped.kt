package unnamed

/** Payment flow: the payment was not needed, so it was skipped. */
object PaymentSkipped : PaymentAction()
