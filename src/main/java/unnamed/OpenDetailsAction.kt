package unnamed

/** Opens the details of the [type] with id [itemId]. */
data class OpenDetailsAction(val type: DetailsType, val itemId: Int) : DetailsAction()
