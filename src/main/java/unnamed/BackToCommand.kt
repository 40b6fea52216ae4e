package unnamed

/** Goes back to [screen], keeping it; with no screen, or one not on the stack, back to the root. */
class BackToCommand(val screen: Screen?) : NavigationCommand {
    override fun toString(): String = "BackTo(screen=$screen)"
}
