package unnamed

/** A parking was picked on the light map: its panel is to show the parking with [parkingId]. */
data class SelectedParkingLiteEvent(val parkingId: Int) : AdapterAction()
