package unnamed

/** Effect of the map lite screen: the map object [entityId] was selected, so mark it and show its panel. */
data class ParkingSelectedEvent(val entityId: Int)
