package unnamed

/** The about app screen's web site item was tapped. */
object AboutAppSiteAction : ActionBase2() {
    override fun toString(): String = "AboutAppSiteAction"
}
