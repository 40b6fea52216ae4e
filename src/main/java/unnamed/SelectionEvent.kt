package unnamed

/** The item at [selected] of a view was selected. */
data class SelectionEvent(val selected: Int)
