package unnamed

/** The rules row of the about-app screen was pressed. */
object AboutAppRulesAction : ActionBase2()
