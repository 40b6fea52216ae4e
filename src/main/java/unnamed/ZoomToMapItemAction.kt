package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

/** Zooms in one step towards [mapItem]. */
data class ZoomToMapItemAction(val mapItem: MapItem) : MapLiteAction
