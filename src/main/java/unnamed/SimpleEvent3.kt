package unnamed

/** The navigator event that sets the main screen's flag. */
data class SimpleEvent3(val flag: Boolean)
