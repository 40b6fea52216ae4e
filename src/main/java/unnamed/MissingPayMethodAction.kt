package unnamed

/** Payment: the chosen method has no id, so it can not be paid with. */
object MissingPayMethodAction : PaymentAction()
