package unnamed

/** A view's count of items changed to [count]. */
data class CountEvent(val count: Int)
