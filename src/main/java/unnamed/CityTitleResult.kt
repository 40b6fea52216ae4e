package unnamed

/** The result of reading the authorized city's title. */
data class CityTitleResult(val title: String)
