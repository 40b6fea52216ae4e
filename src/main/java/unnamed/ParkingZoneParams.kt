/*
 * Holds one parking's number, name, zone type and id, typed as a BaseErrorEvent.
 */
package unnamed

import ru.galnelio.domain.entity.zone.ZoneType

class ParkingZoneParams(
    @JvmField val numberParking: String,
    @JvmField val parkingName: String,
    @JvmField val zoneType: ZoneType,
    @JvmField val parkingId: Int
) : BaseErrorEvent()
