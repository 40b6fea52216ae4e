package unnamed

/**
 * Carries the new email string.
 */
data class EmailChangeAction(val email: String) : BaseDateAction()
