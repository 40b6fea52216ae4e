package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * The vehicles of a fixed parking were found in the account: the one parked before and the one
 * parked now, each with whether it is the account's default.
 */
data class ParkingFixedVehiclesLoaded(
    val oldVehicle: Vehicle?,
    val newVehicle: Vehicle?,
    val isDefaultOldVehicle: Boolean,
    val isDefaultNewVehicle: Boolean
) : Batch()
