package unnamed

/**
 * A city as the city list shows it: its id, its name and the distance to it (empty when not
 * known).
 */
data class CityViewModel(
    val cityId: String,
    val cityName: String,
    val cityDistance: String
)
