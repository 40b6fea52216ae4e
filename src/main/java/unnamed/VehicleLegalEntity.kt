/*
 * A VehiclesState3 that pairs a vehicle with a legal entity's name.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

class VehicleLegalEntity (
    val vehicle: Vehicle,
    val legalEntityName: String
) : VehiclesState3()
