/*
 * Reacts to a successful save by forwarding to EditVehicleOutput, with savedSuccessfullyFilter
 * choosing the actions. Unlike its sibling side effects, it extends DataLoader and supplies a
 * producer instead of an effect.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionEffectFactory
import unnamed.DataLoader
import unnamed.EditVehicleActionFilters
import unnamed.EditVehicleOutput
import unnamed.StoreKey

class SavedSuccessfullyBindActionSource @Inject constructor(
    editVehicleOutput: EditVehicleOutput
) : DataLoader(
    stateActionFilter = EditVehicleActionFilters.savedSuccessfullyFilter,
    producer = ActionEffectFactory(editVehicleOutput, 2),
    storeKey = StoreKey.SavedSuccessfullyBindActionSourceKey
)
