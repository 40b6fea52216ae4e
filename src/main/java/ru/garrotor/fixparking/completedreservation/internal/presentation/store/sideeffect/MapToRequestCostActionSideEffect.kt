/*
 * Builds a QueryEffectStore for the request-cost action from two StateActionFilter constants,
 * STATE_FLAG as the filter and STATE_DISPLAY as the effect generator, with the request-cost error
 * mapper.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ErrorMappingLambda
import unnamed.QueryEffectStore
import unnamed.StateActionFilter

internal class MapToRequestCostActionSideEffect @Inject constructor() : QueryEffectStore(
    filter = StateActionFilter.STATE_FLAG,
    effectGenerator = StateActionFilter.STATE_DISPLAY,
    errorMapper = ErrorMappingLambda.requestCostMapper
)
