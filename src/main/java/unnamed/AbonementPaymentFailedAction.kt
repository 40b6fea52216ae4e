package unnamed

/** The abonement payment failed. */
object AbonementPaymentFailedAction : ActionInput()
