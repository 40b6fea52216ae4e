/*
 * Open action carrying zoneNumber and vrp strings, compared by value.
 */
package unnamed

data class SelectVehiclesForParkingOpenAction(val zoneNumber: String, val vrp: String) : OpenAction()
