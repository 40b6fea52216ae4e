package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

/** A map item as the map's item-list action carries it. */
typealias EquipmentItem = MapItem
