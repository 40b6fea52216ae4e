package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * Действие - изменение юр. лица автомобиля.
 *
 * @property vehicle автомобиль, в котором изменится юр. лицо
 * @property legalEntityName имя юр. лица
 */
data class ChangeLegalEntityVehicle(
        val vehicle: Vehicle,
        val legalEntityName: String
) : EditVehicleAction()
