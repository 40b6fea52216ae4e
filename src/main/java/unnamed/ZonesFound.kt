package unnamed

/** The zones matching the typed number were found, as the rows the screen lists. */
data class ZonesFound(val zones: List<DiffItem>) : Reply()
