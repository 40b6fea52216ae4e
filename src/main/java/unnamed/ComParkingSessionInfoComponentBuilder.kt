package unnamed

/**
 * Collects what the commercial parking's session info component is built from (its dependencies,
 * module, the parking and transaction ids, the ticket's number and its departure time);
 * [TicketFormStateUpdater] checks each before the component is made.
 */
class ComParkingSessionInfoComponentBuilder {
    var dependencies: Any? = null
    var module: Any? = null
    var firstValue: Any? = null
    var secondValue: Any? = null
    var ticketNumber: String? = null
    var departureTime: String? = null
}
