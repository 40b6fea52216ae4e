/*
 * Map effect with target coordinates and zoom, and either of them may be null.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class MoveToUserLocationByClick(
    val coordinates: MapCoordinates?,
    val zoom: Float?
) : MapEffect()
