package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** The result of reading where the light map starts: the city's configured center at its initial [zoom]. */
data class InitialMapPositionResult(val zoom: Int, val coordinates: MapCoordinates)
