package unnamed

/** A pin of a parking, [itemId] being the parking. */
data class RentalReal(val itemId: Int)
