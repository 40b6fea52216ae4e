package unnamed

/** State of the restore-password pin screen: the error of the last pin check, null when none. */
data class RestoreEnterPinErrorState(val error: Throwable? = null)
