/*
 * A MapLiteAction that carries the tapped point's coordinates.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class OnMapTap(
    val mapCoordinates: MapCoordinates
) : MapLiteAction
