package unnamed

/** The user touched the ticket field: the number entered so far is cleared. */
object ResetTicketNumber : BaseErrorEvent()
