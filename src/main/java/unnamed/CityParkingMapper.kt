package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.zone.ZoneType
import kotlin.Pair

class CityParkingMapper(
    val city: City,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 ignores the profile switch's result and emits the captured city. Kind 2 yields true when the city
        // id changed. Any other kind pairs the city with the last sync time.
        return when (kind) {
            0 -> {
                p1 as SetActiveProfileResult
                city
            }
            1 -> (p1 as ParkingsResponse).items
                .filter {
                    // Only SIMPLE and SIMPLE_GATED zones are kept, and every other zone type is
                    // dropped.
                    it.zoneType == ZoneType.SIMPLE_GATED ||
                            it.zoneType == ZoneType.SIMPLE
                }
                .map {
                    // Both the city feature flag and the zone's own flag must be on. A null zone
                    // counts as false.
                    val hasToilet = city.features.nearSocialObjects.isEnabled && it.zone?.nearSocialObjects == true

                    MapItem(it, it.zoneType, it.minPrice, it.maxPrice, hasToilet)
                        .let { mapItem ->
                            mapItem.timeStampParkOut = it.parkOutDate
                            mapItem
                        }
                }
            2 -> {
                val city = p1 as City
                city.cityId != this.city.cityId
            }
            else -> {
                val lastSyncTime = p1 as Long
                Pair(city, lastSyncTime)
            }
        }
    }
}
