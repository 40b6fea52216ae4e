/*
 * Base parking record holding an id, category, location, occupancy data and zone, city and
 * blocking details, all assigned after construction. Equality and hashing use only id, category
 * and location, so two skeletons that differ in spaces, congestion or blocking status still
 * compare equal. The exact class check keeps a skeleton from equaling a subclass instance.
 */
package ru.galnelio.domain.entity.parking

import java.util.Objects

import ru.galnelio.domain.entity.GeoObject
import ru.galnelio.domain.entity.category.MapObjectCategory
import ru.galnelio.domain.entity.mapobject.Congestion
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.mapobject.Spaces

open class ParkingSkeleton : GeoObject {
    var id = 0
    var category: MapObjectCategory? = null
    var spaces: Spaces? = null
    var congestion: Congestion? = null
    var location: Location? = null
    var zoneNumber: String? = null
    var cityId: String? = null
    var parkOutDate: Long? = null
    var isBlocked: Boolean? = null

    constructor() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other || this::class != other::class) return false
        val skeleton = other as ParkingSkeleton
        return id == skeleton.id
                && category == skeleton.category
                && location == skeleton.location
    }

    override fun hashCode(): Int {
        return Objects.hash(id, category, location)
    }

    /**
     * Prints only id, category, location and isBlocked, under the label "Parking".
     */
    override fun toString(): String {
        return "Parking{" +
                "id=" + id +
                ", category=" + category +
                ", location=" + location +
                ", isBlocked=" + isBlocked +
                '}'
    }
}
