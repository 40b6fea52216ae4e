/*
 * Builds a QueryEffectStore for opening vehicle selection purely from shared StateActionLambda and
 * ZoneMapperLambda members, so its empty constructor needs no injected dependencies.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.QueryEffectStore
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

internal class MapToOpenSelectingVehicleActionSideEffect @Inject constructor() : QueryEffectStore(
    filter = StateActionLambda.openSelectingVehicleFilter,
    effectGenerator = StateActionLambda.openSelectingVehicleAction,
    errorMapper = ZoneMapperLambda.openSelectingVehicleMapper
)
