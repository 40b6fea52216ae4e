package unnamed

/** Where the enter-ticket screen's store sends the user: back, to the lost-ticket help, to the scanner. */
interface TicketScope {
    fun back()

    fun openLostTicket()

    fun openScanner()
}
