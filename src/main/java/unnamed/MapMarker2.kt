/*
 * AppException subclass that carries a scale and map coordinates.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

class MapMarker2(val scale: Float, val coordinates: MapCoordinates) : AppException()
