package unnamed

/** Opens [screen] on top of the current one. */
class ScreenWrapper(val screen: Screen) : NavigationCommand {
    override fun toString(): String = "Forward(screen=$screen)"
}
