package unnamed

/** A payment terminal was chosen on the map panel. */
object TerminalSelected
