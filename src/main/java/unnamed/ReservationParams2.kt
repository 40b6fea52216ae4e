/*
 * Value holder for reservation parameters, with hand-written equality over all five fields.
 */
package unnamed

import ru.galnelio.domain.entity.account.VehicleType

class ReservationParams2(
    val reservationId: Int,
    val startTime: Long,

    val vrp: String,
    val zoneNumber: String,
    val vehicleType: VehicleType
) {

    /**
     * Compares every field, checking startTime last, so two instances that differ only in
     * startTime are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReservationParams2) return false
        val that = other as ReservationParams2?
        if (this.reservationId != that!!.reservationId) return false
        if (vrp != that.vrp) return false
        if (zoneNumber != that.zoneNumber) return false
        if (vehicleType != that.vehicleType) return false
        return startTime == that.startTime
    }

    /**
     * Combines the same five fields as equals using the 31-multiplier pattern, so equal instances
     * hash equally. For example, reservationId 1 starts result at 1, and the next step gives 31 +
     * vrp.hashCode().
     */
    override fun hashCode(): Int {
        var result = reservationId
        result = 31 * result + vrp.hashCode()
        result = 31 * result + zoneNumber.hashCode()
        result = 31 * result + vehicleType.hashCode()
        result = 31 * result + startTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(" +
            "reservationId=" + reservationId +
            ", vrp=" + vrp +
            ", zoneNumber=" + zoneNumber +
            ", vehicleType=" + vehicleType +
            ", start=" + startTime +
            ")"
    }
}
