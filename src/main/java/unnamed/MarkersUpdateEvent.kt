package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

/**
 * Effect of the map lite screen: draw [mapItems] as markers at [zoom], the one whose entity id is
 * [selectedEntityId] (if any) as selected.
 */
data class MarkersUpdateEvent(
    val mapItems: List<MapItem>,
    val selectedEntityId: Int?,
    val zoom: Float
)
