/*
 * Holds the data of one content update as an immutable action with value semantics: two instances
 * are equal, hash alike and print alike exactly when all seven constructor properties match.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

class ContentUpdateAction(
        val vrp: String,
        val vehicle: Vehicle,
        val evacuationDate: String,
        val vehicleIssuingDate: String,
        val evacuationAddress: String,
        val evacuationSpecialAddress: String,
        val evacuationCarStatus: String
) : ParkingAction() {
    /**
     * Compares the seven properties in declaration order and stops at the first mismatch; a new
     * constructor property must also be added here, in hashCode and in toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentUpdateAction) return false
        if (vrp != other.vrp) return false
        if (vehicle != other.vehicle) return false
        if (evacuationDate != other.evacuationDate) return false
        if (vehicleIssuingDate != other.vehicleIssuingDate) return false
        if (evacuationAddress != other.evacuationAddress) return false
        if (evacuationSpecialAddress != other.evacuationSpecialAddress) return false
        if (evacuationCarStatus != other.evacuationCarStatus) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same seven properties with the factor 31, so actions equal under equals always
        // get the same hash.
        var result = vrp.hashCode()
        result = 31 * result + vehicle.hashCode()
        result = 31 * result + evacuationDate.hashCode()
        result = 31 * result + vehicleIssuingDate.hashCode()
        result = 31 * result + evacuationAddress.hashCode()
        result = 31 * result + evacuationSpecialAddress.hashCode()
        result = 31 * result + evacuationCarStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentUpdateAction(vrp=$vrp, vehicle=$vehicle, evacuationDate=$evacuationDate, vehicleIssuingDate=$vehicleIssuingDate, evacuationAddress=$evacuationAddress," +
                " evacuationSpecialAddress=$evacuationSpecialAddress, evacuationCarStatus=$evacuationCarStatus)"
    }
}
