package unnamed

/** The navigator event of an error to show. */
data class SimpleEvent5(val throwable: Throwable)
