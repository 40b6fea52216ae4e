package unnamed

/** The renewal screen's state, under the name its payment-section emitter and success handler use. */
typealias RenewalReservationState = RenewalState
