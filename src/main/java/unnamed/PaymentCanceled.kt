package unnamed

/** Payment flow: the user canceled the payment. */
object PaymentCanceled : PaymentAction()
