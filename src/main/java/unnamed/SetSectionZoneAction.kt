/*
 * Action carrying a section zone item. Equality and hash come only from item, and toString labels
 * it SetSectionZone.
 */
package unnamed

class SetSectionZoneAction(val item: Item) : ChangeShouldForwardToInnerPresenter() {

    override fun toString(): String {
        return "SetSectionZone(item=$item)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetSectionZoneAction) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }
}
