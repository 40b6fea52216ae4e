package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * Action carrying the vehicle together with its legal entity's id (the vehicles screen's state
 * holds the id); the legal entity presenter takes it.
 */
data class AddVehicle(
    val vehicle: Vehicle,
    val legalEntityId: String
) : Action(), Action2
