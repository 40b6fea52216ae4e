package unnamed

/** An action carrying a message for the user. */
data class ActionWithString(val message: String) : ActionBase4()
