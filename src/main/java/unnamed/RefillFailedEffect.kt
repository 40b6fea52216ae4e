package unnamed

/** The refill did not go through; [error] is null when the user cancelled it. */
data class RefillFailedEffect(val error: Throwable?)
