/*
 * Action that sets the tab list and whether the tab layout shows, compared by both values.
 */
package unnamed

class TabsSetAction(tabViewModels: ArrayList<*>, val isShowTabLayout: Boolean): BaseTabsAction() {
    /**
     * Holds the given ArrayList itself under a read-only List type, so later changes to that list
     * show up here and in equals and hashCode.
     */
    val tabViewModels: List<*> = tabViewModels

    override fun toString(): String {
        return "TabsSetAction(tabViewModels=$tabViewModels, isShowTabLayout=$isShowTabLayout)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabsSetAction) return false

        if (tabViewModels != other.tabViewModels) return false
        if (isShowTabLayout != other.isShowTabLayout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tabViewModels.hashCode()
        result = 31 * result + (if (isShowTabLayout) 1 else 0)
        return result
    }
}
