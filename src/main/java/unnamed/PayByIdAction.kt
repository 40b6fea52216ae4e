package unnamed

/** Payment: pay with the method of [methodId]; null pays with a new card. */
class PayByIdAction(val methodId: String?) : PaymentAction()
