package unnamed

/**
 * Error state holding the throwable that caused it.
 */
internal data class Error(
    val throwable: Throwable
)
