package unnamed

/** The abonement payment starts. */
object AbonementPaymentStartAction : ActionInput()
