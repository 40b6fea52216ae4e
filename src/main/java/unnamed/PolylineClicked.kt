/*
 * Map-lite action for a polyline tap, carrying its map coordinates.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class OnPolylineClicked(val mapCoordinates: MapCoordinates) : MapLiteAction
