package unnamed

/** Where the lost-ticket screen leads: back to the screen it came from. */
interface LostTicketOutput {
    fun back()
}
