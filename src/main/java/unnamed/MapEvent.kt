package unnamed

/** The map's event for the city (or parking) [cityId] (MainActionHandler 4, 6). */
data class MapEvent(val cityId: Int?)
