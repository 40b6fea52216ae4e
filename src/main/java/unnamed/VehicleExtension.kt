/*
 * Hand-written equals, hashCode and toString give this class data-class style value semantics over
 * its three properties.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * A vehicle together with its default flag and legal entity models.
 */
class VehicleExtension(
    val vehicle: Vehicle,
    val isDefault: Boolean,
    val legalEntityModel: List<*>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means a subclass instance never equals a VehicleExtension.
        if (javaClass != other?.javaClass) return false

        other as VehicleExtension

        if (vehicle != other.vehicle) return false
        if (isDefault != other.isDefault) return false
        if (legalEntityModel != other.legalEntityModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vehicle.hashCode()
        // Each step multiplies by 31 and adds the next property hash, so objects equal under
        // equals hash equally.
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + legalEntityModel.hashCode()
        return result
    }

    override fun toString(): String =
        "VehicleExtension(vehicle=$vehicle, isDefault=$isDefault, legalEntityModel=$legalEntityModel)"
}
