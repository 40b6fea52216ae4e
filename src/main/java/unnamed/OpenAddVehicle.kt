package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/** Opens adding a legal entity's [vehicle] (the entity's id and name); sent to the vehicles flow. */
data class OpenAddVehicle(
    val vehicle: Vehicle,
    val legalEntityId: String,
    val legalEntityName: String,
) : Action2
