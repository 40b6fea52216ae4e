package unnamed

/** Restore password: the user typed the email. */
data class InputEmail(val inputEmail: String) : AuthRequest()
