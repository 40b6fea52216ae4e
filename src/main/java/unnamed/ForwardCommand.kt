package unnamed

class ForwardCommand(val screen: Screen) : NavigationCommand {
    /**
     * Equality and hash depend only on screen, so commands for equal screens are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForwardCommand) return false
        return screen == other.screen
    }

    override fun hashCode(): Int = screen.hashCode()

    override fun toString(): String = "Forward(screen=$screen)"
}
