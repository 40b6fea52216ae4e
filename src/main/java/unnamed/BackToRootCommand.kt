package unnamed

/**
 * Goes back to the root screen, dropping every screen above it.
 */
class BackToRootCommand : NavigationCommand {
    override fun toString(): String = "BackToRoot"
}
