/*
 * Map action pairing an optional map object id with its list of map items; two updates are equal
 * only when both parts match.
 */
package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

class MapItemUpdate(

    val mapObjectId: Int?,

    val mapItems: List<MapItem>

) : MapLiteAction {

    override fun equals(other: Any?): Boolean =
        this === other ||
            other is MapItemUpdate &&
            mapItems == other.mapItems &&
            mapObjectId == other.mapObjectId

    /**
     * A null id contributes 0 to the hash.
     */
    override fun hashCode(): Int = mapItems.hashCode() * 31 + (mapObjectId?.hashCode() ?: 0)

    override fun toString(): String =
        "MapItemUpdate(mapItems=$mapItems, mapObjectId=$mapObjectId)"
}
