/*
 * Carries a map zoom and location as a MapStateAction, with value equality and hashing over both
 * fields.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

class CityLocationKnownEvent(val zoom: Float, val location: MapCoordinates) : MapStateAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityLocationKnownEvent) return false

        if (location != other.location) return false
        // compareTo instead of == makes a NaN zoom equal to itself and 0.0f differ from -0.0f,
        // which agrees with Float.hashCode below.
        if (zoom.compareTo(other.zoom) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = location.hashCode()
        result = 31 * result + zoom.hashCode()
        return result
    }

    override fun toString(): String {
        return "CityLocationHaveBecomeKnown(location=$location, zoom=$zoom)"
    }
}
