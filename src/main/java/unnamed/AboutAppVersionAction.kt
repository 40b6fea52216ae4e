package unnamed

/** The version row of the about-app screen was pressed. */
object AboutAppVersionAction : ActionBase2()
