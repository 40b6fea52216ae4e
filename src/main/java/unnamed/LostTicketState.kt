package unnamed

/** The lost-ticket screen's state: the screen shows static content only, so it holds nothing. */
object LostTicketState {
    override fun toString(): String = "LostTicketState"
}
