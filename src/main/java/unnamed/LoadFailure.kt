package unnamed

/** The result of a load that failed, with its error. */
data class LoadFailure(val error: Throwable)
