package unnamed

/**
 * ErrorState12 state holding the throwable that caused it.
 */
internal data class ErrorState12(
    val throwable: Throwable
)
