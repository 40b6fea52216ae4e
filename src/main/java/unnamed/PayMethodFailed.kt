package unnamed

/** A pay method lookup that failed with [error], for the screen to show. */
data class PayMethodFailed(val error: Throwable) : PayMethodResult()
