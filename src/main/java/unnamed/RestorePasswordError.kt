package unnamed

/** The restore request was refused, with [error]. */
data class RestorePasswordError(val error: Throwable)
