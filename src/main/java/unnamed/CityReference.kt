/*
 * Carries a city id and a city name as an AuthRequest subtype.
 */
package unnamed

class CityReference(val cityId: String, val city: String) :
	AuthRequest()
