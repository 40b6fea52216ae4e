/*
 * Screen key holding the twelve values a success screen shows. As a data class, its equality and
 * copy cover all of them.
 */
package unnamed

import ru.galnelio.domain.entity.account.VehicleType

data class OpenSuccessfulScreen(
    val header: String,
    val subheader: String,
    val logoId: Int,
    val vrp: String,
    val label: String,
    val zoneNumber: String,
    val isDefaultVehicle: Boolean,
    val description: String,
    val dateInterval: String,
    val vehicleType: VehicleType,
    val vehicleColor: Int,
    val allZone: String
) : ScreenKeys()
