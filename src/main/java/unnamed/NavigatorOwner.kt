package unnamed

/**
 * Where an activity attaches its [Navigator] while it is resumed; commands posted while none is
 * attached wait for the next one.
 */
interface NavigatorOwner {
    fun setNavigator(navigator: Navigator)
    fun removeNavigator()
}
