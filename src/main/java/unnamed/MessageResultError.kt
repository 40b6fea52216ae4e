package unnamed

/** A step failed with [message] (empty when the error had none). */
data class MessageResultError(val message: String) : MessageResult()
