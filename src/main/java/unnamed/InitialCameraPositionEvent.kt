package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Where the map's camera starts: the city's configured center at its initial [zoom]. */
data class InitialCameraPositionEvent(val zoom: Int, val coordinates: MapCoordinates) : MapAction()
