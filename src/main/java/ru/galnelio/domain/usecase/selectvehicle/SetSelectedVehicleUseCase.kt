/*
 * Marks a vehicle as selected by assigning it on the concrete repository inside a lambda handed to
 * ObservableWrapper, so the assignment happens only when that lambda runs.
 */
package ru.galnelio.domain.usecase.selectvehicle

import javax.inject.Inject

import ru.galnelio.data.repositoryimpl.selectedvehicle.SelectedVehicleRepositoryImpl
import ru.galnelio.domain.entity.account.Vehicle

import unnamed.UseCase
import unnamed.ObservableWrapper
import unnamed.SelectedVehicleRepository

class SetSelectedVehicleUseCase @Inject constructor(
    val selectedVehicleRepository: SelectedVehicleRepository
) : UseCase() {

    /**
     * Makes [vehicle] the selected one when the returned completable is subscribed to.
     */
    fun setSelectedVehicle(vehicle: Vehicle): ObservableWrapper {
        // The cast runs at call time, before the lambda is built, so a repository of another type
        // throws here and not on subscription.
        val repositoryImpl = selectedVehicleRepository as SelectedVehicleRepositoryImpl
        return ObservableWrapper({ repositoryImpl.selectedVehicle = vehicle }, 1)
    }
}
