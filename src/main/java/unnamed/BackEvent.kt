package unnamed

/** The user pressed back on the profile or the vehicles list. */
object BackEvent
