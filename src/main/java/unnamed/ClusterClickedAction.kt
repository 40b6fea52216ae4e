/*
 * Value-style map action that carries a clicked map item; its equality, hash and text all come
 * from that one item.
 */
package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem

class ClusterClickedAction(@JvmField val mapItem: MapItem) : MapAction2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClusterClickedAction) {
            return false
        }
        // Two actions are equal exactly when their map items are equal, which matches hashCode
        // below.
        if (mapItem != other.mapItem) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return mapItem.hashCode()
    }

    override fun toString(): String {
        return "ClusterClicked(mapItem=" + mapItem + ")"
    }
}
