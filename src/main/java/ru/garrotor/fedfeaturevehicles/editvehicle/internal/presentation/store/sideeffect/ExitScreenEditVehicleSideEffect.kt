/*
 * Connects the exit-screen action to the screen's output: actions matching exitScreenFilter
 * trigger an ActionEffectFactory around EditVehicleOutput, registered under
 * ExitScreenEditVehicleSideEffectKey.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionEffectFactory
import unnamed.EditVehicleActionFilters
import unnamed.EditVehicleOutput
import unnamed.QueryEffectStore
import unnamed.StoreKey

class ExitScreenEditVehicleSideEffect @Inject constructor(
    editVehicleOutput: EditVehicleOutput
) : QueryEffectStore(
    stateActionFilter = EditVehicleActionFilters.exitScreenFilter,
    effect = ActionEffectFactory(editVehicleOutput, 1),
    storeKey = StoreKey.ExitScreenEditVehicleSideEffectKey,
)
