/*
 * Holds the display data for one vehicle row in an adapter. Every field has a default, so an
 * instance can be built without arguments.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

data class VehicleAdapterModel(
    val vehicle: Vehicle = Vehicle(),
    val isParking: Boolean = false,
    val newCarButton: Boolean = false,
    val blockedTypes: List<Any> = emptyList(),
    val legalEntityModels: List<Any> = emptyList(),
    val defaultVehicleColor: Int = android.graphics.Color.WHITE)
