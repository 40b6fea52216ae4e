package unnamed

/** The gated parking store's actions (PaymentGatedParkingReducer2 reduces [ActionEvent]s). */
typealias PaymentGatedParkingActionEvent = ActionEvent
