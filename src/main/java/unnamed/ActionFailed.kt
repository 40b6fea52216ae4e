package unnamed

/** An action of the fines screens whose request failed with [error]. */
data class ActionFailed(val error: Throwable)
