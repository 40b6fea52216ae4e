package unnamed

/** The id of a parking terminal. */
data class TerminalId(val id: String)
