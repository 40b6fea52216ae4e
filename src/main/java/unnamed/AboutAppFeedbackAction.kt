package unnamed

/** The about app screen's feedback item was tapped. */
object AboutAppFeedbackAction : ActionBase2() {
    override fun toString(): String = "AboutAppFeedbackAction"
}
