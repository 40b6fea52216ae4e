/*
 * Declares a side effect with no injected dependencies. It pairs the GET_VEHICLES reducer with
 * GET_VEHICLES_RESULT as its effect, and errorToLoadMapper5 handles failures.
 */
package ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.sideeffect

import javax.inject.Inject

import unnamed.MappingFunction3
import unnamed.SideEffect
import unnamed.StateReducerLambda
import unnamed.VehicleAction
import unnamed.VehicleState

internal class GetVehiclesSideEffect @Inject constructor() :
    SideEffect(
        reducer = StateReducerLambda.GET_VEHICLES,
        effect = StateReducerLambda.GET_VEHICLES_RESULT,
        errorResolution = MappingFunction3.errorToLoadMapper5
    )
