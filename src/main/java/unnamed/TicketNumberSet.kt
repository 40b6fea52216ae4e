package unnamed

data class TicketNumberSet(
    val ticketNumber: String,
) : BaseAction3()
