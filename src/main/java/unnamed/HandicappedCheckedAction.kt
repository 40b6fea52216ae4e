package unnamed

/** The legend's "places for the disabled" filter was switched on or off. */
data class HandicappedCheckedAction(val checked: Boolean) : DefaultScreenBase()
