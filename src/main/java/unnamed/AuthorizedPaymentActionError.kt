package unnamed

/** Payment of an authorized user: it failed with [error]. */
data class AuthorizedPaymentActionError(val error: Throwable) : PaymentAction()
