package unnamed

/** The user has signed in to the city [cityId] (by phone or by e-mail). */
data class CityAuthAction(val cityId: String)
