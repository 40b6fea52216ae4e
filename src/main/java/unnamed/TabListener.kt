package unnamed

/** Told when a [Tab] is chosen. */
interface TabListener {
    fun onTabSelected(tab: Tab)
}
