package unnamed

/** The licenses row of the about-app screen was pressed. */
object AboutAppLicenseAction : ActionBase2()
