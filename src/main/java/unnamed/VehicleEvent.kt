package unnamed

import ru.galnelio.domain.entity.account.VehicleType

/**
 * The plate number typed in the vehicle editor: the number without spaces, whether the vehicle is
 * new (or the default one), its type, and whether the plate is filled in full. The editor's
 * reducer takes the number and drops any legal-entity match found for the previous one.
 *
 * The nested classes are what the vehicles list screen sends to its store.
 */
open class VehicleEvent(
    val vrp: String,
    val isNewVehicle: Boolean,
    val vehicleType: VehicleType,
    val isPlateFilled: Boolean,
) : FilterAction() {

    override fun toString(): String =
        "VehicleEvent(vrp=$vrp, isNewVehicle=$isNewVehicle, vehicleType=$vehicleType, isPlateFilled=$isPlateFilled)"

    /** The plate number changed, from the plate input of the editor. */
    class NumberChanged(vrp: String, hasDefaultFlag: Boolean, type: VehicleType, isFilled: Boolean) :
        VehicleEvent(vrp, hasDefaultFlag, type, isFilled)

    /** Leave the edit mode of the list, keeping the vehicles in the order shown. */
    data class Save(val vehicles: List<Any>) : VehiclesAction()

    /** Enter the edit mode of the list. */
    object Edit : VehiclesAction()

    /** A vehicle was chosen: show it as selected before time is added. */
    data class PreviewAddTime(val vehicle: VehicleItemModel, val isRestricted: Boolean = false) : VehiclesAction()

    /** Go on with the chosen vehicle to add parking time. */
    data class AddTime(val vehicle: VehicleItemModel, val isRestricted: Boolean = false) : VehiclesAction()

    /** The vehicle for the parking is chosen. */
    data class Confirm(val vehicle: VehicleItemModel) : VehiclesAction()
}
