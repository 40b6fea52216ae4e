/*
 * An ActionResult carrying one city id string, compared by value.
 */
package unnamed

data class CityDeletionConfirmed(val cityId: String) : ActionResult()
