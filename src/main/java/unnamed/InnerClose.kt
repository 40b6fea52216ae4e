package unnamed

/** Tells a flow's inner coordinator to close the flow. */
object InnerClose : Action2, PaymentParkingAction
