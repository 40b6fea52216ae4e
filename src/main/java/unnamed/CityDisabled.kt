/*
 * Carries a city id as a CityChangeBase event, compared by value.
 */
package unnamed

data class CityDisabled(
   val cityId: String
) : CityChangeBase()
