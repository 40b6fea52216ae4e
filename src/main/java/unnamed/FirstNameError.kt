package unnamed

/** The first name entered is not valid: the [message] to show. */
data class FirstNameError(val message: String)
