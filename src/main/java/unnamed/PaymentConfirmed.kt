package unnamed

/** Payment flow: the user confirmed the payment (for example by SMS). */
object PaymentConfirmed : PaymentAction()
