/*
 * Carries a map zoom and coordinates for a move, with equality and hashing based on both values.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

class MoveToCenteredCity(
    val zoom: Float,
    val coordinates: MapCoordinates
) : BaseState2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoveToCenteredCity) return false

        if (coordinates != other.coordinates) return false
        // Float compareTo treats NaN as equal to NaN and -0.0f as unlike 0.0f, matching Float
        // hashCode, so equal objects hash alike.
        if (zoom.compareTo(other.zoom) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coordinates.hashCode()
        result = 31 * result + zoom.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoveToCenteredCity(coordinates=$coordinates, zoom=$zoom)"
    }
}
