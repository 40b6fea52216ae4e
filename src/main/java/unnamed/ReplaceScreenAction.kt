/*
 * Navigation command holding a target screen; it prints as Replace(screen=...).
 */
package unnamed

internal data class ReplaceScreenAction(val screen: Screen) : NavigationCommand {

    override fun toString() = "Replace(screen=$screen)"

}
