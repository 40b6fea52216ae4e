package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * Action carrying the vehicle together with its legal entity's id and name (the vehicles screen's
 * state holds them); the legal entity presenter takes it.
 */
data class AddVehicle(
    val vehicle: Vehicle,
    val legalEntityId: String,
    val legalEntityName: String
) : Action(), Action2
