package unnamed

/** The about app screen's terms of use item was tapped. */
object AboutAppTermsAction : ActionBase2() {
    override fun toString(): String = "AboutAppTermsAction"
}
