package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * A legal entity chosen for [vehicle]; [vrp] is what the vehicle editor receives as the legal
 * entity's name ([ChangeVehicleLegalEntityForEdit.legalEntityName]).
 */
data class VehicleLegalEntityAction(val vehicle: Vehicle, val vrp: String) : Action2
