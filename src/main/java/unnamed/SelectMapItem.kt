package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

/** A fresh copy of a map item: it refreshes the selection when it is the item already selected. */
class SelectMapItem(val mapItem: MapItem?) : MapAction()
