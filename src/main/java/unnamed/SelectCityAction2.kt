/*
 * City selection action that carries the chosen city's id as a string.
 */
package unnamed

class SelectCityAction2(val cityId: String) : CitySelectionAction()
