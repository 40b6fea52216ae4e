package unnamed

/** The profile screen's switch was turned off. */
object ProfileToggleOffEvent
