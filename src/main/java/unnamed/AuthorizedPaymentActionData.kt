package unnamed

/** Payment of an authorized user: it answered [data] (what the next step needs). */
data class AuthorizedPaymentActionData(val data: Any?) : PaymentAction()
