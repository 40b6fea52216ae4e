package unnamed

/** The navigator event of the main screen's closing. */
object SimpleEvent2
