/*
 * Injectable use case whose repository is a plain constructor parameter, so no reference is kept.
 */
package ru.galnelio.domain.usecase.selectvehicle

import javax.inject.Inject

import unnamed.UseCase
import unnamed.SelectedVehicleRepository

class GetSelectedVehicleUseCase @Inject constructor(
    selectedVehicleRepository: SelectedVehicleRepository
) : UseCase() {
}
