/*
 * Saves an edited vehicle: actions matching saveVehicleFilter run an effect built from the
 * vehicle-update and grants use cases, registered under SaveVehicleSideEffectKey in the store.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase
import ru.galnelio.domain.usecase.vehicle.UpdateVehicleUseCase
import unnamed.EditVehicleActionFilters
import unnamed.QueryEffectStore
import unnamed.SideEffectFactory
import unnamed.StoreKey

class SaveVehicleSideEffect @Inject constructor(
    updateVehicleUseCase: UpdateVehicleUseCase,
    getAllGrantsUseCase: GetAllGrantsUseCase,
) : QueryEffectStore(
    stateActionFilter = EditVehicleActionFilters.saveVehicleFilter,
    effect = SideEffectFactory(updateVehicleUseCase, getAllGrantsUseCase, 3),
    storeKey = StoreKey.SaveVehicleSideEffectKey,
)
