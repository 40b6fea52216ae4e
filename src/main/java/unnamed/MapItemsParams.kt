package unnamed

import ru.galnelio.domain.entity.mapitem.MapBounds

/**
 * What the map items are loaded for (MultiActionLambda 2/3, loadMapItems): the map's [bounds], the
 * checked category ids ([filters], none on the light map), the camera's [zoom] that picks the band
 * and the whole [serverZoom] that the parkings' step is asked with.
 */
class MapItemsParams(
    val bounds: MapBounds,
    val filters: List<*>?,
    val zoom: Float,
    val serverZoom: Int
)
