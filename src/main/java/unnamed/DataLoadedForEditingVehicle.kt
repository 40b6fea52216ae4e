/*
 * Carries the data loaded for editing a vehicle as a filter action with value semantics: the
 * vehicle with its default flag, sts, the edit parameters, an optional list of vehicle types, and
 * the city. equals, hashCode and toString are written out over all five fields in the same order,
 * so instances with equal fields compare equal and hash alike.
 */
package unnamed

import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.config.city.City

class DataLoadedForEditingVehicle(
    val vehicleWithDefaultFlag: VehicleWithDefaultFlag,
    val sts: String,
    val addAndEditVehicleParams: VehicleEditParams,
    val vehicleTypes: List<Any?>?,
    val city: City,
) : FilterAction() {
    override fun hashCode(): Int {
    var result = vehicleWithDefaultFlag.hashCode()
    result = 31 * result + sts.hashCode()
    result = 31 * result + addAndEditVehicleParams.hashCode()
    // A null list adds 0 to the hash, but equals still treats null and a non-null list as
    // different.
    result = 31 * result + (vehicleTypes?.hashCode() ?: 0)
    result = 31 * result + city.hashCode()
    return result
}

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DataLoadedForEditingVehicle) return false
    
    if (vehicleWithDefaultFlag != other.vehicleWithDefaultFlag) return false
    if (sts != other.sts) return false
    if (addAndEditVehicleParams != other.addAndEditVehicleParams) return false
    if (vehicleTypes != other.vehicleTypes) return false
    if (city != other.city) return false
    
    return true
}

    override fun toString(): String {
    return "DataLoadedForEditingVehicle(" +
                    "vehicleWithDefaultFlag=${vehicleWithDefaultFlag}, " +
                    "sts=${sts}, " +
                    "addAndEditVehicleParams=${addAndEditVehicleParams}, " +
                    "vehicleTypes=${vehicleTypes}, " +
                    "city=${city}" +
                    ")"
}
}
