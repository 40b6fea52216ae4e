package unnamed

import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.entity.mapitem.MapItem

/**
 * The light map's camera move (EffectDispatcher 4, kind 1): the bounds computed for the visible
 * region become the [MapItemsParams] that the items are loaded for - no category filter (the light
 * map has none), the region's zoom, and that zoom as a whole number for the parkings' step. The
 * items and the selected id come along as the move hands them; the load does not read them.
 */
class MoveUpdateLambda(
    private val visibleRegionWithZoom: VisibleRegionWithZoom,
    private val currentItems: List<MapItem>,
    private val previousItems: List<MapItem>,
    private val selectedId: Int?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(bounds: Any?): Any? =
        MapItemsParams(bounds as MapBounds, null, visibleRegionWithZoom.zoom, visibleRegionWithZoom.zoom.toInt())
}
