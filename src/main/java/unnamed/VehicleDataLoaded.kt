package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * Vehicle may be null when none was loaded; the flag marks it as the default vehicle.
 */
internal data class VehicleDataLoaded(
    val vehicle: Vehicle?,
    val isDefaultVehicle: Boolean,
) : Action()
