package unnamed

/** Tells a flow's inner coordinator to go one screen back. */
object InnerNavigateBack : Action2, PaymentParkingAction
