package unnamed

/** The about app screen's rate the app item was tapped. */
object AboutAppRateAction : ActionBase2() {
    override fun toString(): String = "AboutAppRateAction"
}
