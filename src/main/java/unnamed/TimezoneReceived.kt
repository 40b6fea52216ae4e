package unnamed

/** The map store's city [timezone], read from its configuration. */
data class TimezoneReceived(val timezone: String) : MapAction()
