package unnamed

/** The profile's list was built again from the screen's state: the rows to show. */
data class ProfileItemsBuilt(val items: List<Any>)
