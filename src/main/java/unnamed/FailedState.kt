/*
 * Ticket result carrying the throwable that caused the failure.
 */
package unnamed

class FailedState(
    val throwable: Throwable
) : TicketResult()
