package unnamed

/** The payment for parking failed ([error]; null when no payment could be made, e.g. no vehicle is chosen). */
data class PaymentParkingErrorAction(val error: Throwable?) : PaymentParkingAction
