package unnamed

/** An item was picked by its id. */
data class IdSelected(val id: String)
