/*
 * Parcelable argument naming a parking zone by number, name, type and id.
 */
package unnamed

import ru.galnelio.domain.entity.zone.ZoneType

class ZoneParams(
    val zoneNumber: String,
    val parkingName: String,
    val zoneType: ZoneType,
    val zoneId: Int
) : ParcelableArgument()
