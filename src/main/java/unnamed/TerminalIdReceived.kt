package unnamed

/** A terminal's id arrived (the id itself is not kept). */
object TerminalIdReceived
