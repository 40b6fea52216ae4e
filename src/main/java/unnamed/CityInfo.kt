/*
 * Holds a city's id and name as a city selection action.
 */
package unnamed

class CityInfo(val cityId: String, val city: String) : CitySelectionAction()
