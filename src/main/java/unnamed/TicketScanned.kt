package unnamed

/** A ticket's code was read by the scanner on the enter-ticket screen. */
object TicketScanned : BaseErrorEvent()
