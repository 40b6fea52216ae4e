package unnamed

/** A failed effect of the commercial parking payment stores, carrying its error. */
data class ThrowableAction(val throwable: Throwable) : PaymentComParkingAction()
