/*
 * Batch holding a vehicle and whether it is the default one; toString names it SetOldVehicle.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * Событие выбора старого автомобиля
 */
data class SetOldVehicleEvent(
    val oldVehicle: Vehicle,
    val isDefaultOldVehicle: Boolean
) : Batch() {
    override fun toString(): String =
        "SetOldVehicle(oldVehicle=$oldVehicle, isDefaultOldVehicle=$isDefaultOldVehicle)"
}
