/*
 * Carries a ticket's number, zone, parking name, zone type and duration in minutes as a
 * TicketResult.
 */
package unnamed

import ru.galnelio.domain.entity.zone.ZoneType

class TicketData(
    val numberTicket: String,
    val zoneNumber: String,
    val parkingName: String,
    val zoneType: ZoneType,
    val durationMinutes: Int,
) : TicketResult()
