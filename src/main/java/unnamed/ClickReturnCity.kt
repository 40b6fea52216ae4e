/*
 * Action result holding one CityViewModel; as a data class it compares by that model.
 */
package unnamed

data class ClickReturnCity(val cityViewModel: CityViewModel) : ActionResult()
