package unnamed

/** The sum of the unread news and fines counts. */
data class TotalCount(val count: Int)
