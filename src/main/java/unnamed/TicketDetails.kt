package unnamed

/**
 * The ticket info dialog's component (ComponentInitLambda's second kind): the ticket and zone
 * that the dialog shows with the listener told of their data ([request]), and the app's
 * [ticketService] that it reads them from.
 */
class TicketDetails(
    @JvmField val request: TicketZoneRequest,
    @JvmField val ticketService: TicketService
)
