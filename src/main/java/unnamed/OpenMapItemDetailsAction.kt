package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

/** Opens the details of [mapItem]. */
data class OpenMapItemDetailsAction(val mapItem: MapItem) : MapAction()
