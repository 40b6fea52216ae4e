package unnamed

/**
 * One-shot event carrying the error that a screen shows to the user.
 */
open class ErrorEffect(val error: Throwable)
