package unnamed

/** Payment flow: the payment screen started its flow. */
object PaymentStarted : PaymentAction()
