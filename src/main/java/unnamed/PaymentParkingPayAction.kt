package unnamed

/**
 * Payment for parking: the pay button was tapped for the vehicle [vrp] in the zone [zoneNumber].
 * The pay effect (Reservations.PAY_BY_PAYMENT_METHOD) builds the reservation from the state.
 */
data class PaymentParkingPayAction(val vrp: String, val zoneNumber: String) : ActionBase(), PaymentParkingAction
