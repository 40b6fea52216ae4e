package unnamed

/** The navigator event that opens the search. */
object OpenSearchEvent
