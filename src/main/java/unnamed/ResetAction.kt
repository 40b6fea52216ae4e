package unnamed

/** Clear what the screen loaded (the about app screen's details) or stop its loading. */
object ResetAction : ActionBase() {
    override fun toString(): String = "ResetAction"
}
