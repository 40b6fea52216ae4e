package unnamed

/** Payment: the user chose another (non-card) payment method. */
object OtherMethodChosenAction : PaymentAction()
