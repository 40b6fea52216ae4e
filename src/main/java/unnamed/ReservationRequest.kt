package unnamed

import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.account.VrpFormat

/**
 * A reservation asked for at the parking [parkingId]: in the zone [zoneNumber], for the vehicle [vrp]
 * ([vehicleType], plate format [vrpFormat]), [duration] minutes from [start] (0: from now), paid by
 * [method] from the account [legalEntityDriverId] when one is given; its answer starts the
 * reservation there.
 */
class ReservationRequest(
    val zoneNumber: String?,
    val vrp: String?,
    val vehicleType: VehicleType?,
    val vrpFormat: VrpFormat?,
    val duration: Int,
    val start: Long,
    val legalEntityDriverId: String?,
    val method: String?,
    val parkingId: Int,
) {
    /** A request that names no payment method or account. */
    constructor(
        zoneNumber: String?,
        vrp: String?,
        vehicleType: VehicleType?,
        vrpFormat: VrpFormat?,
        duration: Int,
        parkingId: Int,
        start: Long,
    ) : this(zoneNumber, vrp, vehicleType, vrpFormat, duration, start, null, null, parkingId)
}
