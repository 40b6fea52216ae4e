package ru.galnelio.domain.usecase.selectvehicle

import javax.inject.Inject

import ru.galnelio.data.repositoryimpl.selectedvehicle.SelectedVehicleRepositoryImpl
import ru.galnelio.domain.entity.account.Vehicle

import unnamed.UseCase
import unnamed.ObservableWrapper
import unnamed.SelectedVehicleRepository
import unnamed.TaskDispatcher

class SetSelectedVehicleUseCase @Inject constructor(
    val selectedVehicleRepository: SelectedVehicleRepository
) : UseCase() {

    /**
     * The vehicle and repository are handed on together in the returned wrapper.
     */
    fun setSelectedVehicle(vehicle: Vehicle): ObservableWrapper {
        // The injected repository must be SelectedVehicleRepositoryImpl, or this cast throws
        // ClassCastException.
        val repositoryImpl = selectedVehicleRepository as SelectedVehicleRepositoryImpl
        return ObservableWrapper(TaskDispatcher(repositoryImpl, vehicle, 21), 1)
    }
}
