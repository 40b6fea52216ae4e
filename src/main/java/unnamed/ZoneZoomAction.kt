package unnamed

/** Shows the zone [commonZoneId] at zoom [coef]. */
data class ZoneZoomAction(val coef: Float, val commonZoneId: String) : MapLiteAction
