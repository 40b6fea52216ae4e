package unnamed

/**
 * Error event carrying a ticket number string.
 */
class TicketNumberState(val numberTicket: String) : BaseErrorEvent()
