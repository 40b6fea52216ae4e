package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * Carries a map target and zoom level as an exception value.
 */
data class MoveToCoordinate(
        val coordinates: MapCoordinates,
        val zoom: Float
): AppException()
