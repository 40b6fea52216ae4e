package unnamed

/** The e-mail that the change-confirmation screen was opened for (empty when none was passed). */
data class EmailInput(val email: String) : EmailBase()
