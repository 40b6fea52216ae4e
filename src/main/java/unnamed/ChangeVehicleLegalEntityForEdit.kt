/*
 * Action carrying a vehicle and a legal entity name for editing that vehicle.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

data class ChangeVehicleLegalEntityForEdit(
    val vehicle: Vehicle,
    val legalEntityName: String
) : BaseAction()
