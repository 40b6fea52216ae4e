/*
 * Data pair of a city id and an email, compared by both fields.
 */
package unnamed

data class CityEmailParams(
    val cityId: String,
    val email: String
)
