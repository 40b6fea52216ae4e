/*
 * Distances to sort, together with a user location that may be null.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class SortingParams(
    val list: List<BaseDistance>,
    val userLocation: MapCoordinates?,
)
