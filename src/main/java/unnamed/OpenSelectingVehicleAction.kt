/*
 * An action carrying the vrp and zone number strings.
 */
package unnamed

data class OpenSelectingVehicleAction(
    val vrp: String,
    val zoneNumber: String
) : BaseAction4()
