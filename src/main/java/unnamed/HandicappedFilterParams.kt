package unnamed

/** Turns the map's filter of spaces for the disabled on or off. */
data class HandicappedFilterParams(val isEnabled: Boolean)
