package unnamed

/** The navigator event that asks for an update; dropped while the navigator is busy. */
object UpdateRequestEvent
