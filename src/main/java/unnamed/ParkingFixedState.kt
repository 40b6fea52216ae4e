/*
 * Immutable snapshot: a loading flag, optional error and config, old and new vehicles with default
 * flags, and a colour.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config

data class ParkingFixedState(
    val error: Throwable?,
    val isLoading: Boolean,
    val config: Config?,
    val oldVehicle: Vehicle?,
    val newVehicle: Vehicle?,
    val isDefaultNewVehicle: Boolean,
    val isDefaultOldVehicle: Boolean,
    val defaultVehicleColor: Int,
)
