/*
 * An action carrying a saved vehicle's plate and the add-or-edit mode action. Equality and hash
 * cover both fields, and toString labels it SavedSuccessfully.
 */
package unnamed

class VehicleSavedState(val vrp: String, val addAndEditVehicleParams: SwitchModeAction): FilterAction(){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleSavedState) return false

        // This is an exact string comparison, unlike the plate matching through Reducer.isSameVrp
        // elsewhere.
        if (vrp != other.vrp) return false
        if (addAndEditVehicleParams != other.addAndEditVehicleParams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vrp.hashCode()
        result = 31 * result + addAndEditVehicleParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedSuccessfully(vrp=$vrp, addAndEditVehicleParams=$addAndEditVehicleParams)"
    }
}
