package unnamed

/** Payment flow: the user asked to choose another payment method. */
object MethodsRequested : PaymentAction()
