package unnamed

import ru.galnelio.domain.entity.account.Vehicle

class VehicleDocumentChange(
    val newVehicle :Vehicle,
    val isVehicleChanged :Boolean,
    val oldVehicle :Vehicle?,
    val documentNumber :String,
) {
    /**
     * Always false in this class; it is never set from the constructor.
     */
    val isSubmitted: Boolean = false
}
