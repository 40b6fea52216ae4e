/*
 * A click action carrying map coordinates, which may be null.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class Location(val mapCoordinates: MapCoordinates?): ClickedAction()
