/*
 * Map action that carries a single MapItem.
 */
package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

data class NotClusterClicked(val mapItem: MapItem) : MapAction2
