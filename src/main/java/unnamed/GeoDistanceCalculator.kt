/*
 * Measures the distance between a map coordinate and a location's point with the map library's
 * Geo.distance, and truncates the Double result toward zero to an Int.
 */
package unnamed

import com.yandex.mapkit.geometry.Geo
import com.yandex.mapkit.geometry.Point

import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.mapobject.MapCoordinates

class GeoDistanceCalculator : DistanceCalculator {
    override fun distanceBetween(point1: MapCoordinates, point2: Location): Int {
        return Geo.distance(
            Point(point1.latitude, point1.longitude),
            Point(point2.pointMapCoordinate.latitude, point2.pointMapCoordinate.longitude),
        ).toInt()
    }
}
