/*
 * Ties plate-related edit actions to VehicleEditEffects, which wraps the VrpFormatter, under
 * VrpValidationSideEffectKey.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.StoreKey
import unnamed.VehicleEditEffects
import unnamed.VrpFormatter

class VrpValidationSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    vrpFormatter: VrpFormatter,
) : QueryEffectStore(
    stateActionFilter = StateActionLambda.editActionFilter,
    effect = VehicleEditEffects(vrpFormatter, 1),
    storeKey = StoreKey.VrpValidationSideEffectKey,
)
