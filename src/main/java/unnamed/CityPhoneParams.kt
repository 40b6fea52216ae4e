package unnamed

/**
 * City id and phone sent together as one request (the phone's twin of [CityEmailParams]).
 */
data class CityPhoneParams(
    val cityId: String,
    val phone: String
)
