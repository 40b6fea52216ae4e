package unnamed

/** An action carrying an error. */
data class ActionWithThrowable(val throwable: Throwable) : ActionBase4()
