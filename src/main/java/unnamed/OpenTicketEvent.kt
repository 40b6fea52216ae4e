package unnamed

/** Commercial parking session info: the ticket of the parking session to show. */
data class OpenTicketEvent(
    val parkingId: Int,
    val transactionId: Int,
    val ticketNumber: String,
    val departureTime: String,
) : OpenResult()
