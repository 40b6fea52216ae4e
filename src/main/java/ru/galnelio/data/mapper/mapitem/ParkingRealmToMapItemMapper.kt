/*
 * Turns a ParkingRealm record into a MapItem by filling a ParkingSkeleton from the record's fields
 * and its nested zone, category, spaces, congestion and location. The nested values are read with
 * parse functions called on the other mapper classes. The zone also supplies the zone type and the
 * price range, and the authorized city's feature flags decide the near-social-objects value. A
 * null record gives null.
 */
package ru.galnelio.data.mapper.mapitem

import javax.inject.Inject
import ru.galnelio.data.mapper.mapobject.CongestionMapper
import ru.galnelio.data.mapper.mapobject.LocationJsonMapper
import ru.galnelio.data.mapper.mapobject.SpaceMapper
import ru.galnelio.data.mapper.price.PricesJsonMapper
import ru.galnelio.data.model.parking.ParkingRealm
import ru.galnelio.domain.entity.category.MapObjectCategory
import ru.galnelio.domain.entity.category.ZonePurpose
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.parking.ParkingSkeleton
import ru.galnelio.domain.entity.zone.ZoneType
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.BaseViewModel

class ParkingRealmToMapItemMapper @Inject constructor(
    private val locationMapper: LocationJsonMapper,
    private val pricesMapper: PricesJsonMapper,
    private val spaceMapper: SpaceMapper,
    private val congestionMapper: CongestionMapper,
        private val authorizedCityUseCase: GetAuthorizedCityUseCase)
    : BaseViewModel<ParkingRealm?, MapItem?>() {

    override fun map(o: ParkingRealm?): MapItem? {
        val city = authorizedCityUseCase.authorizedCity
        // Both prices stay 0 when there is no zone or the zone has no prices JSON.
        var minPrice = 0
        var maxPrice = 0
        return if (o != null) {
            var zoneType: ZoneType? = null
            val skeleton = ParkingSkeleton()
            skeleton.id = o.id
            skeleton.cityId = o.cityId
            o.zone?.let {
                skeleton.zoneNumber = it.number
                zoneType = ZoneType.fromString(it.type)
                it.pricesJson?.let { pricesJson ->
                    val prices = PricesJsonMapper.parsePrices(pricesJson)
                    minPrice = Parking.getMinPrice(prices)
                    maxPrice = Parking.getMaxPrice(prices)
                }
            }
            // This is true only when the city enables the feature and the zone flags it. A missing
            // zone or a missing flag counts as false.
            val isEnabledNearSocialObjects = if (city.features.nearSocialObjects.isEnabled) o.zone?.nearSocialObjects
                    ?: false else false
            skeleton.latitude = o.latitude
            skeleton.longitude = o.longitude
            o.category?.let { skeleton.category = MapObjectCategory(it.id, it.iconName, ZonePurpose.fromString(it.zonePurpose)) }
            skeleton.parkOutDate = o.parkOutDate
            o.spaces?.let { skeleton.spaces =  SpaceMapper.parseSpaces(it)}
            // An empty congestion string is skipped, which leaves the skeleton's default value.
            o.congestion?.let { if(it != "") skeleton.congestion = CongestionMapper.parseCongestion(it)}
            // blocked is an integer flag: any non-zero value means blocked, and null leaves the
            // default. It is set on both the skeleton and the MapItem.
            if (o.blocked != null) skeleton.isBlocked = o.blocked != 0
            o.location?.let {skeleton.location = LocationJsonMapper.parseLocation(it)}
            MapItem(skeleton, zoneType, minPrice, maxPrice, isEnabledNearSocialObjects).apply {
                if (o.blocked != null) blocked = o.blocked != 0
            }
        } else null

    }

}
