package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * The user's position that a location check found ([ResponseMapper.MAP_COORDINATES]): its
 * [mapCoordinates], and [isMoved], which a fresh location check leaves false.
 */
class CoordinatesState(val mapCoordinates: MapCoordinates?, val isMoved: Boolean)
