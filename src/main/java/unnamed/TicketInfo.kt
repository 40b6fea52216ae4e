package unnamed

import ru.galnelio.domain.entity.zone.ZoneType

/**
 * The entered ticket with its parking (zone number, name, zone type and id), emitted by the ticket
 * screen when the ticket is confirmed; the payment flow sends it on as a ticket event.
 */
data class TicketInfo(
    val ticket: String,
    val zoneNumber: String,
    val parkingName: String,
    val zoneType: ZoneType,
    val parkingId: Int
) : BaseErrorEvent()
