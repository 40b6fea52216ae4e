package unnamed

/** Searching the zones, or the user's location for it, failed with [error]. */
data class ZonesSearchFailed(val error: Throwable) : Reply()
