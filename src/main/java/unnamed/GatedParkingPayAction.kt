package unnamed

/** Gated parking payment screen: the pay button was tapped. */
object GatedParkingPayAction : PaymentGatedParkingActionEvent()
