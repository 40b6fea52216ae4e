/*
 * Plain holder that pairs a ticket number and a zone number with a Listener.
 */
package unnamed

class TicketZoneRequest(
    val ticketNumber: String,
    val zoneNumber: String,
    val listener: Listener
)
