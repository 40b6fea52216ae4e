package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Where the light map starts: the city's configured center at its initial [zoom]. */
data class InitialMapPositionEvent(val zoom: Int, val coordinates: MapCoordinates) : MapLiteAction
