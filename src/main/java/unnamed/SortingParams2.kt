/*
 * Bundles distance entries with an optional user location; toString prints the name SortingParams.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class SortingParams2(val list: List<BaseDistance>, val userLocation: MapCoordinates?) {
    override fun toString(): String = "SortingParams(list=$list, userLocation=$userLocation)"
}
