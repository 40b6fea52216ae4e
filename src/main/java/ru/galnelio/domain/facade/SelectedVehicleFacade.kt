package ru.galnelio.domain.facade

import javax.inject.Inject

import io.reactivex.Completable
import ru.galnelio.domain.entity.account.Vehicle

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
) {

    /** Makes [vehicle] the selected one on subscription. */
    fun setSelectedVehicle(vehicle: Vehicle): Completable = setSelectedVehicleUseCase.setSelectedVehicle(vehicle)
}
