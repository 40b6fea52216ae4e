package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

/** Opens [mapItem] (its panel on the map). */
data class OpenMapItemAction(val mapItem: MapItem) : MapAction()
