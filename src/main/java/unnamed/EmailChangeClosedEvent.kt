package unnamed

/** The e-mail change screen was closed (the router went back from it). */
object EmailChangeClosedEvent
