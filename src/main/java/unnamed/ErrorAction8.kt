package unnamed

/**
 * Carries the failure behind a network action; error may be null.
 */
data class ErrorAction(val error: Throwable?): NetworkAction()
