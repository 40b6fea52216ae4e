/*
 * Map action that carries a single map item as its payload.
 */
package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

class MapItemState(
    val mapItem: MapItem
) : MapAction()
