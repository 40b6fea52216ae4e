/*
 * A user location result that carries the coordinates that were found.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class FoundUserMapCoordinates(val mapCoordinates: MapCoordinates) : UserLocationResult()
