package unnamed

/** Back from the zone selection screen (toolbar arrow or system back). */
object BackNavigationAction : Reply()
