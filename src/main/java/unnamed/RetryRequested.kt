package unnamed

/** Payment flow: the user asked to try the payment again. */
object RetryRequested : PaymentAction()
