package unnamed

/** The navigator event of the duration selection for the reservation with this id. */
data class SimpleEvent8(val id: Int)
