/*
 * Identifies a selected map object by its integer id and map item type.
 */
package unnamed

import ru.galnelio.domain.entity.mapitem.MapItemType

data class SelectedMapObject(val selectedMapObjectId: Int, val selectedMapObjectType: MapItemType)
