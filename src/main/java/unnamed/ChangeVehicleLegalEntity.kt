/*
 * Vehicle action carrying a vehicle and the legal entity name for it.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

data class ChangeVehicleLegalEntity(
    val vehicle: Vehicle,
    val legalEntityName: String,
) : VehicleActionWrapper()
