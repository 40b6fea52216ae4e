package unnamed

/** The user asks to pay: the abonement, the vehicle and the pay method are checked before the payment. */
object AbonementPaymentReadyAction : ActionInput()
