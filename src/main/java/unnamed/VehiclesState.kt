/*
 * An immutable snapshot of the vehicles screen's state. VehiclesComponentImpl builds its initial
 * value, and equality, copy and the log text come from these nine fields.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

data class VehiclesState(
    val timezone: String,
    val isEditMode: Boolean,
    val vehicles: List<ShowableVehicle>,
    val reservations: List<ActiveReservationItem>,
    val progress: Boolean,
    val restrictedTypes: List<BindingModelType>,
    val fragmentMode: ContentMode,
    val selectedVehicle: Vehicle?,
    val defaultVehicleColor: Int
) {
    /**
     * Prints the name VehiclesState with the fields; log readers may depend on that text.
     */
    override fun toString(): String {
        // This text matches the data class's generated format, so field order here must follow the
        // constructor.
        return "VehiclesState(timezone=$timezone, isEditMode=$isEditMode, vehicles=$vehicles, " +
            "reservations=$reservations, progress=$progress, restrictedTypes=$restrictedTypes, " +
            "fragmentMode=$fragmentMode, selectedVehicle=$selectedVehicle, defaultVehicleColor=$defaultVehicleColor)"
    }
}
