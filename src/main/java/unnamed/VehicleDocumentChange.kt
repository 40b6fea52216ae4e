/*
 * Describes a vehicle change together with the previous vehicle and flags.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

class VehicleDocumentChange(
    val vehicle :Vehicle,
    val isDefault :Boolean,
    val previousVehicle :Vehicle?,
    val isSelected :Boolean,
) {
    /**
     * Always false; no constructor argument sets it.
     */
    val isSubmitted: Boolean = false
}
