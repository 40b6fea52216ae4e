package unnamed

/**
 * Commercial parking payment screen: the paid session is to be awaited on the session info screen
 * of [parkingId]/[transactionId] (the await-session-info effect's answer, opened by its handler).
 */
data class ParkingSessionAction(
    val parkingId: Int,
    val transactionId: Int,
    val ticketNumber: String,
    val departureTime: String,
) : PaymentComParkingAction()
