package unnamed

/** A ticket went on to its payment: the ticket screen itself has nothing to show (TicketCostLambda). */
object TicketNoResult
