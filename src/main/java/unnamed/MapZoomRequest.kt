package unnamed

/** Asks the map to zoom to [cityId] (MainActionHandler 4: before the zone's screen opens). */
data class MapZoomRequest(val cityId: Int?)
