package unnamed

/** A reservation change that ended with a message for the user ([text]). */
data class ValueAction(val text: String?) : ActionBase4()
