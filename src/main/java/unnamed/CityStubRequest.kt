package unnamed

/** The login stub screen asks for the stub info of the city it was opened for. */
data class CityStubRequest(
    val cityId: String,
    val cityName: String,
    val cityEmail: String,
) : CityStubAction()
