package unnamed

/** The about app screen's privacy policy item was tapped. */
object AboutAppPrivacyAction : ActionBase2() {
    override fun toString(): String = "AboutAppPrivacyAction"
}
