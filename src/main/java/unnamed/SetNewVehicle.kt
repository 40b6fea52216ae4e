/*
 * An InputPinAction carrying a new Vehicle and a flag marking it default.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

data class SetNewVehicle(
    val newVehicle: Vehicle,
    val isDefaultNewVehicle: Boolean
) : InputPinAction()
