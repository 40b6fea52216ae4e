package unnamed

/** The last name entered is not valid: the [message] to show. */
data class LastNameError(val message: String)
