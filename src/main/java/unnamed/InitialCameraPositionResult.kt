package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** The result of reading where the map's camera starts: the city's configured center at its initial [zoom]. */
data class InitialCameraPositionResult(val zoom: Int, val coordinates: MapCoordinates)
