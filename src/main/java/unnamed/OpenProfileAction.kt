package unnamed

/** The menu's profile item was tapped: open the profile screen. */
object OpenProfileAction : Action() {
    override fun toString(): String = "OpenProfileAction"
}
