package unnamed

/** An error of a city lookup, handed on as a value instead of ending the stream. */
data class WrappedError(val error: Throwable)
