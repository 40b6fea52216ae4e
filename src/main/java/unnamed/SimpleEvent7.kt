package unnamed

/** The navigator event of the period selection for the parking with this id. */
data class SimpleEvent7(val id: Int)
