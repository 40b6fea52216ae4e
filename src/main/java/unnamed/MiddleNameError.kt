package unnamed

/** The middle name entered is not valid: the [message] to show. */
data class MiddleNameError(val message: String)
