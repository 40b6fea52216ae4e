package unnamed

/** Payment: the payment methods of this set can not be resolved after the reload. */
object NoPayMethodAction : PaymentAction()
