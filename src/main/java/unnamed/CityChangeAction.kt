/*
 * An action holding a city's id and its name.
 */
package unnamed

class CityChangeAction(val cityId: String, val city: String) : CityChangeBase()
