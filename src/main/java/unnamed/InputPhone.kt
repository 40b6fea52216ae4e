package unnamed

/** Restore password: the user typed the phone. */
data class InputPhone(val inputPhone: String) : AuthRequest()
