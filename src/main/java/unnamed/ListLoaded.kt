package unnamed

/** A list came: [items] are what to show (empty when there is nothing). */
data class ListLoaded(val items: List<Any?>) : ListResult()
