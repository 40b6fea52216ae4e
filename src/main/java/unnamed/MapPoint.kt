/*
 * Pairs a map scale with coordinates in an AppException subtype.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

class MapPoint(
	val scale: Float,
	val coordinates: MapCoordinates
) : AppException()
