package ru.galnelio.domain.facade

import javax.inject.Inject

import ru.galnelio.domain.usecase.selectvehicle.GetSelectedVehicleUseCase
import ru.galnelio.domain.usecase.selectvehicle.IsSelectedVehicleUseCase
import ru.galnelio.domain.usecase.selectvehicle.SetSelectedVehicleUseCase

/**
 * Сценарии, относящиеся к выбранному автомобилю.
 */
class SelectedVehicleFacade @Inject constructor(
    @JvmField val setSelectedVehicleUseCase: SetSelectedVehicleUseCase,
    isSelectedVehicleUseCase: IsSelectedVehicleUseCase,
    getSelectedVehicleUseCase: GetSelectedVehicleUseCase
)
