/*
 * Models a parking as the skeleton's id, category, location and occupancy data plus descriptive
 * fields and an optional zone. Prices, payment availability and the free-parking check all come
 * from the zone, and fall back to 0 or false when there is no zone. Full equality covers every own
 * field plus the inherited id, category, location, spaces and congestion. A narrower comparison
 * covers only the basic subset. The companion picks a car price, or else the first price, from a
 * price list.
 */
package ru.galnelio.domain.entity.parking

import java.util.Objects

import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.category.MapObjectCategory
import ru.galnelio.domain.entity.mapobject.Address
import ru.galnelio.domain.entity.mapobject.Congestion
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.mapobject.Price
import ru.galnelio.domain.entity.mapobject.Spaces
import ru.galnelio.domain.entity.zone.Zone
import ru.galnelio.domain.entity.zone.ZoneType

class Parking : ParkingSkeleton {
    var address: Address? = null
    var contacts: String? = null
    var description: String? = null
    var center: Location? = null
    var name: String? = null
    var objectType: String? = null
    var zone: Zone? = null
    var subway: String? = null
    var photoUrl: String? = null

    constructor() {}

    fun hasZone() = zone != null

    /**
     * Both price bounds come from the zone, so a parking without a zone reports 0 for each.
     */
    val maxPrice get() = zone?.maxPrice() ?: 0
    val minPrice get() = zone?.minPrice() ?: 0

    val zoneType get() = zone?.type

    val isZoneTypeAllowed get() = zone?.isZoneTypeAllowed ?: false

    /**
     * Requires both a zone and its allowed-type flag; with no zone the result is false.
     */
    val isPaymentAvailable get() = hasZone() && isZoneTypeAllowed

    /**
     * Adds a comma only when both parts are present. Street "Main" and house "5" give "Main, 5";
     * house "5" alone gives "5"; no address gives an empty string. Outer whitespace is trimmed.
     */
    fun getFullAddress(): String {
        val street = address?.street ?: ""
        val house = address?.house ?: ""
        return (street + if ((street.isNotEmpty() && house.isNotEmpty())) ", $house" else house).trim()
    }

    /**
     * A missing zone counts as not free for every vehicle type.
     */
    fun isFree(vehicleType: VehicleType): Boolean {
        return zone?.isFree(vehicleType) ?: false
    }

    /**
     * The inherited zoneNumber, cityId, parkOutDate and isBlocked are not compared. The exact
     * class check means a Parking never equals a plain ParkingSkeleton.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other || this::class != other::class) return false
        val parking = other as Parking
        return id == parking.id
                && category == parking.category
                && address == parking.address
                && contacts == parking.contacts
                && description == parking.description
                && center == parking.center
                && location == parking.location
                && name == parking.name
                && spaces == parking.spaces
                && congestion == parking.congestion
                && objectType == parking.objectType
                && zone == parking.zone
                && subway == parking.subway
                && photoUrl == parking.photoUrl
    }

    /**
     * Hashes the same fields that equals compares, so equal parkings get equal hash codes.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, address, category, contacts, description, center, location, name, spaces, congestion,
                objectType, zone, subway, photoUrl)
    }

    /**
     * Ignores name, category, location, center, contacts, objectType, zone and photoUrl, so two
     * parkings can match here while equals is false.
     */
    fun equalsBasicPartParking(parking: Parking): Boolean {
        return id == parking.id
                && address == parking.address
                && spaces == parking.spaces
                && congestion == parking.congestion
                && subway == parking.subway
                && getFullAddress() == parking.getFullAddress()
                && description == parking.description
    }

    override fun toString(): String {
        return "Parking{" +
                "id=" + id +
                ", address=" + address +
                ", category=" + category +
                ", contacts='" + contacts + '\''.toString() +
                ", description='" + description + '\''.toString() +
                ", center=" + center +
                ", location=" + location +
                ", name='" + name + '\''.toString() +
                ", spaces=" + spaces +
                ", congestion=" + congestion +
                ", objectType='" + objectType + '\''.toString() +
                ", zone=" + zone +
                ", subway='" + subway + '\''.toString() +
                ", photoUrl='" + photoUrl + '\''.toString() +
                '}'.toString()
    }

    companion object {
        /**
         * A null or empty list gives 0. Otherwise the result is the CAR entry's minimum price, or
         * the first entry's when no CAR entry exists.
         */
        @JvmStatic
        fun getMinPrice(prices: List<Price>?) =
                prices?.takeIf { it.isNotEmpty() }?.run { getPriceByVehicleTypeOrFirst(VehicleType.CAR, this).minPrice } ?: 0

        @JvmStatic
        fun getMaxPrice(prices: List<Price>?) =
                prices?.takeIf { it.isNotEmpty() }?.run { getPriceByVehicleTypeOrFirst(VehicleType.CAR, this).maxPrice } ?: 0

        /**
         * Both callers pass only non-empty lists, so the prices[0] fallback always has an element.
         */
        private fun getPriceByVehicleTypeOrFirst(vehicleType: VehicleType, prices: List<Price>): Price {
            return prices.firstOrNull { it.vehicleType == vehicleType } ?: prices[0]
        }
    }
}
