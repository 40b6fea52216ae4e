/*
 * A city action that names the selected city by its string id.
 */
package unnamed

data class SelectionCity(val cityId: String) : CityAction()
