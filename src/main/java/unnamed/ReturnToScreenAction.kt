package unnamed

/** The refill asked for by the gated parking payment is done: go back to the gated parking screen. */
object ReturnToScreenAction : PaymentParkingAction
