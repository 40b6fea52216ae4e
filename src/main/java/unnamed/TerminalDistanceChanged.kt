package unnamed

/** The distance from the user to the selected terminal, in metres. */
data class TerminalDistanceChanged(val distance: Int) : TerminalAction()
