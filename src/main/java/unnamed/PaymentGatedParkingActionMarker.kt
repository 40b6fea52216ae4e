package unnamed

/** The gated parking payment screen's state under the name its view controller uses. */
typealias PaymentGatedParkingActionMarker = ActionMarker2
