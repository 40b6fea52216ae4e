package unnamed

/** An action carrying an id, which the store keeps. */
data class ActionWithInt(val id: Int) : ActionBase4()
