package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** The user's location became known: the map moves to [coordinates]. */
data class MapCoordinatesAction(val coordinates: MapCoordinates) : MapAction()
