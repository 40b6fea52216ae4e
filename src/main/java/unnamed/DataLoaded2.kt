/*
 * An AccountUiAction bundling a reservation, a vehicle with its default flag, a parking zone and a
 * city. Equality and hashing cover all four fields in that order.
 */
package unnamed

import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.zone.Zone

class DataLoaded2(
    val reservation: Reservation,
    val vehicleWithDefaultFlag: VehicleWithDefaultFlag,
    val parkingZone: Zone,
    val city: City
) : AccountUiAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataLoaded2) return false

        // Fields are compared with ==, so each entity's own equals decides, and the first mismatch
        // returns false.
        if (this.reservation != other.reservation) return false
        if (this.vehicleWithDefaultFlag != other.vehicleWithDefaultFlag) return false
        if (this.parkingZone != other.parkingZone) return false
        if (this.city != other.city) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.reservation.hashCode()
        result = result * 31 + this.vehicleWithDefaultFlag.hashCode()
        result = result * 31 + this.parkingZone.hashCode()
        // For example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810. Larger values wrap
        // around Int.
        result = result * 31 + this.city.hashCode()
        return result
    }

    override fun toString(): String {
        // The text names the class DataLoaded, not DataLoaded2.
        return "DataLoaded(reservation=${this.reservation}, vehicleWithDefaultFlag=${this.vehicleWithDefaultFlag}, parkingZone=${this.parkingZone}, city=${this.city})"
    }
}
