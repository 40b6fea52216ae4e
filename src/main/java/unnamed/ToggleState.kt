package unnamed

/** The successful screen's state: whether the zone list is expanded to all its lines. */
data class ToggleState(val enabled: Boolean)
