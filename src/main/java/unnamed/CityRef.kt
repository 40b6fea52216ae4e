/*
 * Holds a city id and a city name, each set once at construction.
 */
package unnamed

final class CityRef(
  cityId: String,
  city: String,
) : BaseCityRef() {
  val cityId: String
  val city: String

  init {
    this.cityId = cityId
    this.city = city
  }
}
