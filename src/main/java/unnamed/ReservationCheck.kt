/*
 * A map action that carries only a set of map coordinates.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

internal class ReservationCheck(val mapCoordinates: MapCoordinates) : MapAction()
