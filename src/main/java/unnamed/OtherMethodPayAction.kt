package unnamed

/** Payment: pay with the other (non-card) method chosen. */
object OtherMethodPayAction : PaymentAction()
