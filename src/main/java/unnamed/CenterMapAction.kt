package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Centers the map on [mapCoordinates] at [zoom]. */
data class CenterMapAction(val zoom: Float, val mapCoordinates: MapCoordinates) : MapLiteAction
