package unnamed

/** A web screen step failed with [throwable]. */
data class ResultError(val throwable: Throwable) : WebResult()
