/*
 * An AppException that carries map coordinates and a zoom level. Its public constructor takes the
 * zoom first.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class IntersectMapItemCoordinate private constructor(val coordinates: MapCoordinates, val zoom: Float): AppException() {

    constructor(zoom: Float, coordinates: MapCoordinates) : this(coordinates, zoom)
}
