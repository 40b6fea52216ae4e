/*
 * An action carrying one vehicle, compared by value as a data class.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

data class SetNewVehicle2(
    val vehicle: Vehicle
) : BaseAction()
