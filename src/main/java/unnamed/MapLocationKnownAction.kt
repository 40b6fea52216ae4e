package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** The location to show on the map became known: [location] at [zoom]. */
data class MapLocationKnownAction(val zoom: Float, val location: MapCoordinates) : MapAction()
