package unnamed

/** Payment: build the payment's parameters. */
object GetParams : PaymentAction()
