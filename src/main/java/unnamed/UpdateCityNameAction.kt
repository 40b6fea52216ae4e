/*
 * Config action carrying a new city name; instances are equal, hash alike and print by that name
 * alone.
 */
package unnamed

class UpdateCityNameAction(
    val cityName: String
) : ConfigAction() {

    override fun toString(): String =
        "UpdateCityNameAction(cityName=$cityName)"

    override fun equals(other: Any?): Boolean =
        this === other ||
            other is UpdateCityNameAction &&
            cityName == other.cityName

    override fun hashCode(): Int = cityName.hashCode()
}
