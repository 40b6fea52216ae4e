/*
 * Pairs a map location with a radius as a MapAction.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

class MapCameraTarget(val radius: Float, val location: MapCoordinates) : MapAction()
