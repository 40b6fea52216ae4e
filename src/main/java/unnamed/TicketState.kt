/*
 * An immutable snapshot of ticket input, with the ticket, how it was entered, loading and error
 * flags, parking and zone data, the city, and colour attribute ids for the editing line and title.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.zone.ZoneType

/**
 * As a data class, its equals, hashCode and copy cover all 17 constructor properties. error is
 * compared with the Throwable's own equals.
 */
data class TicketState(
    val ticket: String,
    val isTicketEntered: Boolean,
    val isTicketEnteredFromScanner: Boolean,
    val isLoading: Boolean,
    val error: Throwable?,
    val message: String?,
    val availableNumberLength: List<Int>,
    val parkingName: String,
    val zoneNumber: String,
    val needBuildParamsCost: Boolean,
    val needBuildParamsLostTicket: Boolean,
    val colorAttrResIdEditingLine: Int,
    val colorAttrResIdEditingTitle: Int,
    val triggerError: Boolean,
    val zoneType: ZoneType,
    val parkingId: Int,
    val city: City?
) {
    /**
     * Replaces the generated toString, labelling output EnterTicketState rather than TicketState
     * and listing all 17 properties in declaration order.
     */
    override fun toString(): String =
        "EnterTicketState(ticket=$ticket, isTicketEntered=$isTicketEntered, " +
            "isTicketEnteredFromScanner=$isTicketEnteredFromScanner, isLoading=$isLoading, error=$error, " +
            "message=$message, availableNumberLength=$availableNumberLength, parkingName=$parkingName, " +
            "zoneNumber=$zoneNumber, needBuildParamsCost=$needBuildParamsCost, " +
            "needBuildParamsLostTicket=$needBuildParamsLostTicket, " +
            "colorAttrResIdEditingLine=$colorAttrResIdEditingLine, " +
            "colorAttrResIdEditingTitle=$colorAttrResIdEditingTitle, triggerError=$triggerError, " +
            "zoneType=$zoneType, parkingId=$parkingId, city=$city)"
}
