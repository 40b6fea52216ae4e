package unnamed

/** A list could not be loaded: the [error]. */
data class ListFailed(val error: Throwable) : ListResult()
