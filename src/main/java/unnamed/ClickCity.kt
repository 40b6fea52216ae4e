/*
 * Result of a city click: the selected city id and an optional deleted city id.
 */
package unnamed

data class ClickCity(val selectedCityId: String, val deletedCityId: String?) : ActionResult()
