package unnamed

/** The settings screen has handed its navigation to the router: nothing is left to change in its state. */
object NavigationDone
