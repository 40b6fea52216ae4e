package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * Обновить сохраненное тс.
 * @property vehicle Тс
 * @property isDefaultVehicle Признак является ли выбранное тс основным
 */
data class VehicleChangeAction(
    val vehicle: Vehicle?,
    val isDefaultVehicle: Boolean
) : ActionBase()
