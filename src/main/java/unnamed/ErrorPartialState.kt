package unnamed

/** A partial state that carries the error a load ended with. */
data class ErrorPartialState(val error: Throwable)
