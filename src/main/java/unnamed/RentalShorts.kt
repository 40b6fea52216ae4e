package unnamed

/** A pin of a reserved place, [itemId] being the reservation. */
data class RentalShorts(val itemId: Int)
