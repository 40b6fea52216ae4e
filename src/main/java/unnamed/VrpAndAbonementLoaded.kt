/*
 * An action input that bundles a loaded vehicle, which may be null, a flag saying whether that
 * vehicle is the default, and an abonement.
 */
package unnamed

import ru.galnelio.domain.entity.abonement.Abonement
import ru.galnelio.domain.entity.account.Vehicle

internal data class VrpAndAbonementLoaded(
    val vehicle: Vehicle?,
    val isDefaultVehicle: Boolean,
    val abonement: Abonement
) : ActionInput()
