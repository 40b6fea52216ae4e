package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * Action carrying the vehicle together with its legal entity name.
 */
data class AddVehicle(
    val vehicle: Vehicle,
    val legalEntityName: String
) : Action()
