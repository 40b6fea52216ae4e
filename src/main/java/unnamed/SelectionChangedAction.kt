package unnamed

/** The user typed [zoneNumber] on the zone picking screen: the zones are searched again. */
data class SelectionChangedAction(val zoneNumber: String) : Reply()
