package unnamed

/** A sync of fines that failed with [error], for the screen to show. */
data class SyncFailed(val error: Throwable) : SyncResult()
