package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

/**
 * A shape of the map built from a map item ([PolygonMapElement] for a zone, [PolylineMapElement]
 * for a street parking); it keeps its source item, so a shape under a pin or a tap can be traced
 * back to that item.
 */
abstract class MapElement {
    @JvmField var mapItem: MapItem? = null
}
