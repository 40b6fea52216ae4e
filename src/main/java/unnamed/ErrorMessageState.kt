package unnamed

/** A screen state that shows the error [message] (empty when the error had none). */
data class ErrorMessageState(val message: String)
