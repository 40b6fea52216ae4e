/*
 * Reply carrying the chosen parking id and its selected zone.
 */
package unnamed

data class ParkingSelected(val parkingId: Int, val selectedZone: String) : Reply()
