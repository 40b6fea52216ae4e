/*
 * Immutable screen data for evacuation details: text fields about the vehicle and evacuation, an
 * optional error, two flags, a message and a color value.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

data class EvacuationDetailState(
    val vrp: String,
    val vehicle: Vehicle?,
    val evacuationDate: String,
    val vehicleIssuingDate: String,
    val evacuationAddress: String,
    val evacuationSpecialAddress: String,
    val evacuationCarStatus: String,
    val error: Throwable?,
    val isExitClicked: Boolean,
    val isContentChange: Boolean,
    val message: String,
    val defaultColor: Int,
)
