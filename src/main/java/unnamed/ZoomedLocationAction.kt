/*
 * Carries a zoom level and map coordinates as one value.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

class ZoomedLocationAction(val zoom: Float, val coordinates: MapCoordinates) : AppException()
