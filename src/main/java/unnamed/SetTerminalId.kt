package unnamed

/** The terminal with [id] was selected on the map: its panel loads it. */
data class SetTerminalId(val id: Int) : TerminalAction()
