/*
 * Holds a mutable zone record whose price lookup picks the entry for a vehicle type and falls back
 * to the first entry, with CAR as the default type for the free check and the min and max helpers.
 * Equality and hashing cover every field.
 */
package ru.galnelio.domain.entity.zone

import java.util.Objects

import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.mapobject.Price

class Zone {
    var id: Int = 0
    var description: String? = null
    var number: String = "" // номер зоны
    var type: ZoneType? = null
    var prices: List<Price>? = null
    var center: Location? = null
    var location: Location? = null
    var cityId: String? = null
    var nearSocialObjects = false

    /**
     * Integer.valueOf throws NumberFormatException when number is not a decimal integer.
     */
    val numberAsInt: Int
        get() = Integer.valueOf(number)

    /**
     * Дополнительная проверка по типу
     */
    val isZoneTypeAllowed: Boolean
        get() = type == ZoneType.SIMPLE ||
            type == ZoneType.GATED ||
            type == ZoneType.SIMPLE_GATED


    /**
     * With no CAR entry, this returns the first price in the list.
     */
    fun priceByDefaultVehicleTypeOrFirst(): Price? =
        getPriceByVehicleTypeOrFirst(VehicleType.CAR)

    /**
     * Falls back to the first price when no entry matches; an empty non-null list gives
     * null.
     */
    fun getPriceByVehicleTypeOrFirst(vehicleType: VehicleType): Price? =
        prices?.find { it.vehicleType == vehicleType } ?: prices?.firstOrNull()

    /**
     * A missing price gives null, and null is not equal to 0, so a zone without prices counts as
     * not free.
     */
    fun isFree(): Boolean =
        priceByDefaultVehicleTypeOrFirst()?.minPrice == 0

    fun isFree(vehicleType: VehicleType): Boolean =
        getPriceByVehicleTypeOrFirst(vehicleType)?.minPrice == 0

    /**
     * Returns 0 when no price is found, the same result as a real minimum of 0.
     */
    fun minPrice(): Int =
        priceByDefaultVehicleTypeOrFirst()?.minPrice ?: 0

    fun maxPrice(): Int =
        priceByDefaultVehicleTypeOrFirst()?.maxPrice ?: 0

    /**
     * Compares the prices lists with their own equals; keep the field set in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val zone = other as Zone
        return id == zone.id &&
            description == zone.description &&
            number == zone.number &&
            type == zone.type &&
            prices == zone.prices &&
            center == zone.center &&
            location == zone.location &&
            cityId == zone.cityId &&
            nearSocialObjects == zone.nearSocialObjects
    }

    /**
     * Hashes the same fields as equals, so equal zones get equal hash codes.
     */
    override fun hashCode(): Int =
        Objects.hash(
            id,
            description,
            number,
            type,
            prices,
            center,
            location,
            cityId,
            nearSocialObjects
        )
}
