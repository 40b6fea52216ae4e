package unnamed

/** The sign-in request failed with [throwable]; the store shows the error. */
data class ErrorWrapperImpl(val throwable: Throwable) : AuthRequest()
