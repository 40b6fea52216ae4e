/*
 * Action6 holding tab layouts. Instances are equal when the lists are equal element by element,
 * the hash comes from the list, and toString labels it SetTabs.
 */
package unnamed

class SetTabsAction(val tabLayouts: List<TabLayout>) : Action6() {
    override fun toString(): String {
        return "SetTabs(tabLayouts=$tabLayouts)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetTabsAction) return false

        if (tabLayouts != other.tabLayouts) return false

        return true
    }

    override fun hashCode(): Int {
        return tabLayouts.hashCode()
    }
}
