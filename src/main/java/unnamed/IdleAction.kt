package unnamed

/** Nothing has happened yet to the reservation change: the screen stays idle. */
object IdleAction : ActionBase4()
