/*
 * Pairs the mapToVehicleSelectAction query and effect from BenefitsSideEffectFunctions under
 * BindType.MAP_TO_VEHICLE_SELECT_ACTION, using an empty injectable constructor because it needs no
 * dependencies.
 */
package ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.BenefitsSideEffectFunctions
import unnamed.BindType
import unnamed.QueryEffectStore

internal class MapToVehicleSelectActionSideEffect @Inject constructor() : QueryEffectStore(
    query = BenefitsSideEffectFunctions.mapToVehicleSelectActionQuery,
    effect = BenefitsSideEffectFunctions.mapToVehicleSelectActionEffect,
    bindType = BindType.MAP_TO_VEHICLE_SELECT_ACTION
)
