package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * The user's location is known: the map is to show [coordinates] at [zoom]. Given only the
 * coordinates, the zoom is the one the map shows the user's own location at (17, as the
 * my-location button).
 */
class ZoomedLocationAction(val zoom: Float, val coordinates: MapCoordinates) : MapAction() {

    constructor(coordinates: MapCoordinates) : this(17f, coordinates)
}
