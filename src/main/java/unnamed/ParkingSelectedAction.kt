/*
 * Equality and hash use the parking id and the zone; for id 2 and a zone hashing to 5, the hash is
 * 31 * 2 + 5 = 67.
 */
package unnamed

data class ParkingSelectedAction(val parkingId: Int,val selectedZone: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingSelectedAction) return false

        if (parkingId != other.parkingId) return false
        if (selectedZone != other.selectedZone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parkingId
        result = 31 * result + selectedZone.hashCode()
        return result
    }
}
