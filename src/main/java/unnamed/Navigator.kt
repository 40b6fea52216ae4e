package unnamed

/**
 * Applies the navigation commands that the router posts to the screens of an activity.
 */
interface Navigator {
    fun applyCommands(commands: Array<out NavigationCommand>)
}
