package unnamed

/** The new e-mail was confirmed and the app went back to the profile screen. */
object EmailChangeConfirmedEvent
