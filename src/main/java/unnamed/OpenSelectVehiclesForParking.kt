/*
 * Action that carries a zone number and a vrp. As a data class, two actions with equal fields are
 * equal.
 */
package unnamed

data class OpenSelectVehiclesForParking(
    val zoneNumber: String,
    val vrp: String
) : Action2
