package unnamed

/** The navigator event that sets this state. */
data class SimpleEvent6(val state: Any)
