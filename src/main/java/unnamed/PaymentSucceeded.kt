package unnamed

/** Payment flow: the payment went through. */
object PaymentSucceeded : PaymentAction()
