package unnamed

/**
 * A gated parking ticket to pay for (TicketCostLambda): the [ticket], its parking's name and zone
 * and the city's title; the enter-ticket flow sends it to the gated parking payment.
 */
data class TicketEvent(val ticket: String, val parkingName: String, val zoneNumber: String, val cityTitle: String)
