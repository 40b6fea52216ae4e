package unnamed

/**
 * The listener that a ticket's details request ([TicketZoneRequest]) carries to the ticket
 * dialog's component, for the outcome of the lookup.
 */
interface Listener
