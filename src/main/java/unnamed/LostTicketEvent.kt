package unnamed

/** Base of the lost-ticket screen's actions. */
abstract class LostTicketEvent
