package unnamed

/**
 * Commercial parking: pay the ticket's sum. The flow's coordinator ([RouterPaymentViewModel]) sends
 * it to the payment coordinator, which opens the payment screen for it (and sends the receipt by
 * e-mail when [isSendEmail]).
 */
data class ComParkingPaymentAction(
    val ticketNumber: String,
    val parkingId: Int,
    val sum: Int,
    val isSendEmail: Boolean
) : Action2
