package unnamed

/**
 * Told when the user selects a tab of a [ru.galnelio.coreui.view.TabLayout].
 */
fun interface TabSelectedListener {
    fun onTabSelected(tab: Tab)
}
