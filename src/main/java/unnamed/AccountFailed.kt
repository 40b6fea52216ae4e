package unnamed

/** The account could not be read: the [error]. */
data class AccountFailed(val error: Throwable) : AccountResult()
