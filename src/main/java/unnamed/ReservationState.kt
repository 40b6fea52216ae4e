package unnamed

/**
 * The payment-parking screen's state under the name its side effects' steps take it
 * (PaymentReservationLambda 0-4, TimeOptionsProducer, EffectDispatcher 22-24, AbonementSelectionFlow 1).
 */
typealias ReservationState = PaymentParkingState
