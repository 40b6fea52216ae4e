package unnamed

/** The navigator event of a click on the parkomat with this id. */
data class SimpleEvent4(val parkomatId: Int)
