package unnamed

/** Payment: a step of the payment flow failed with [throwable]. */
data class PaymentErrorAction(val throwable: Throwable) : PayAction()
