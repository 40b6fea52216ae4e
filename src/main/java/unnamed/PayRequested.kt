package unnamed

/** Payment flow: the user asked to pay with the chosen method. */
object PayRequested : PaymentAction()
