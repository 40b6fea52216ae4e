/*
 * A map action that carries one map item.
 */
package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

internal class ZoomToLevel17(val mapItem: MapItem) : MapAction()
