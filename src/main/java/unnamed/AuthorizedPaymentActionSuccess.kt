package unnamed

/** Payment of an authorized user: it went through. */
object AuthorizedPaymentActionSuccess : PaymentAction()
