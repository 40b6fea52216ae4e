package unnamed

/** Base of the payment-parking screen's states of the reservation's start time (see [PaymentParkingState.startTimeState]). */
abstract class StartTimeState
