package unnamed

/** The profile screen's switch was turned on. */
object ProfileToggleOnEvent
