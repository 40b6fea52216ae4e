package unnamed

import ru.galnelio.domain.entity.account.VehicleType

/**
 * What the reservation form holds for a price request: the zone, the vehicle's plate and type, the
 * duration in minutes and the start time (-1 or 0 when the reservation starts now).
 */
data class ReservationFormState(
    @JvmField val zoneNumber: String?,
    @JvmField val vrp: String?,
    @JvmField val vehicleType: VehicleType?,
    @JvmField var duration: Int,
    @JvmField var start: Long,
) {

    /** The same, from the names of a price request: [durationM] minutes from [inTime] in zone [zoneId]. */
    constructor(durationM: Int, inTime: Long, zoneId: String?, vrp: String?, vehicleType: VehicleType?) :
        this(zoneId, vrp, vehicleType, durationM, inTime)
}
