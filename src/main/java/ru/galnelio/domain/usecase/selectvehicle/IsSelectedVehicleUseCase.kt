/*
 * Takes a selected-vehicle repository without storing it and does not extend UseCase.
 */
package ru.galnelio.domain.usecase.selectvehicle

import javax.inject.Inject

import unnamed.SelectedVehicleRepository

class IsSelectedVehicleUseCase @Inject constructor(
    selectedVehicleRepository: SelectedVehicleRepository
) {
}
