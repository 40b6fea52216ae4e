package unnamed

/** The action failed with [error]. */
data class ActionFailedResult(val error: Throwable)
