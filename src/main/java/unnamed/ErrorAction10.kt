package unnamed

/**
 * Fines action reporting an error, which may be null.
 */
internal data class ErrorAction(val error: Throwable?) : FinesAction
