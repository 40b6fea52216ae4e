/*
 * Checks a vehicle in the edit-vehicle store: actions passing checkVehicleFilter drive an effect
 * built from the account-vehicle use case and the resource manager, registered under
 * CheckVehicleSideEffectKey.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase
import unnamed.EditVehicleActionFilters
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.SideEffectFactory
import unnamed.StoreKey

class CheckVehicleSideEffect @Inject constructor(
    getAccountVehicleUseCase: GetAccountVehicleUseCase,
    resourceManager: ResourceManager,
) : QueryEffectStore(
    stateActionFilter = EditVehicleActionFilters.checkVehicleFilter,
    effect = SideEffectFactory(getAccountVehicleUseCase, resourceManager, 2),
    storeKey = StoreKey.CheckVehicleSideEffectKey,
)
