package unnamed

/** The abonement payment screen has shown its message: the store may forget it. */
object PaymentMessageShown : ActionInput()
