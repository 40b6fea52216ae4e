package unnamed

/**
 * What the map items sync of a city works on: the city [cityId] and the parking [parkingId] the
 * sync was asked for (0 when it covers the whole city).
 */
data class CityParams(
    val parkingId: Int,
    val cityId: String
)
