package unnamed

/** The error of a failed email sign-in request, for its screen to show. */
data class ErrorState9(val error: Throwable)
