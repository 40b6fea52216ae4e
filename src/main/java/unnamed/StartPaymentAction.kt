package unnamed

/**
 * Start paying for a parking: the parking [parkingId] (-1 when unknown), the option chosen at
 * [selectedPosition], the reservation date and the departure time (empty when unknown).
 */
data class StartPaymentAction(
    val parkingId: Int,
    val selectedPosition: Int,
    val reservationDate: String,
    val departureTime: String
) : PaymentAction()
