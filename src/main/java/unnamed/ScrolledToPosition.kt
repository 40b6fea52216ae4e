package unnamed

/**
 * A legal entity's vehicles screen: the list was scrolled so that [position] (the first visible
 * row) is on top; the store loads the next portion when it comes near the end.
 */
data class ScrolledToPosition(val position: Int)
