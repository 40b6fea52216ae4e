package unnamed

import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Works out how far a map object is from a point, for the distance labels and sorting by distance. */
interface DistanceCalculator {
    /** The distance in whole metres from [point1] to [point2]. */
    fun distanceBetween(point1: MapCoordinates, point2: Location): Int
}
