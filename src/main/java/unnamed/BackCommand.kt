package unnamed

/** Goes back one screen; on the root screen it closes the activity. */
class BackCommand : NavigationCommand {
    override fun toString(): String = "Back"
}
