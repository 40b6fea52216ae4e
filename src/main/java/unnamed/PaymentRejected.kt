package unnamed

/** Payment flow: the payment page was rejected, nothing was paid. */
object PaymentRejected : PaymentAction()
