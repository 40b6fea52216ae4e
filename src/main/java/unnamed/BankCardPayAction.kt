package unnamed

/** Payment: pay with a bank card. */
object BankCardPayAction : PaymentAction()
