package unnamed

/** The action that carries nothing: a mapper's answer when there is no value or the error is dropped. */
object EmptyAction : PaymentComParkingAction()
