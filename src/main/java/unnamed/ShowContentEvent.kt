package unnamed

/** The profile's content is loaded: the list shows instead of the progress. */
object ShowContentEvent
