package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** The map's camera is to move to [location] at [zoom]. */
data class MapMoveCameraAction(val zoom: Float, val location: MapCoordinates) : MapAction()
