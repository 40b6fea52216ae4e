/*
 * Holds optional map coordinates and zoom as an AppException subtype.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class MoveToUserLocation(val coordinates: MapCoordinates?, val zoom: Float?) : AppException()
