package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** The light map's camera is to move to [location] at [zoom]. */
data class MapLiteMoveCameraAction(val zoom: Float, val location: MapCoordinates) : MapLiteAction
