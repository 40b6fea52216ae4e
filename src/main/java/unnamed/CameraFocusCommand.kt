/*
 * Map action carrying a location to focus on, at fixed zoom 17.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

class CameraFocusCommand(val location: MapCoordinates) : MapAction() {
    val zoom: Float = 17.0f
}
