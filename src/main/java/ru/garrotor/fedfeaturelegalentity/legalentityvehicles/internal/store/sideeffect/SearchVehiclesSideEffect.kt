/*
 * Declares a side effect with no injected dependencies. It pairs the SEARCH_VEHICLES reducer with
 * SEARCH_VEHICLES_RESULT as its effect, and errorToLoadMapper6 handles errors.
 */
package ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.sideeffect

import javax.inject.Inject

import unnamed.MappingFunction3
import unnamed.SideEffect
import unnamed.StateReducerLambda
import unnamed.VehicleAction
import unnamed.VehicleState

internal class SearchVehiclesSideEffect @Inject constructor() :
    SideEffect(
        reducer = StateReducerLambda.SEARCH_VEHICLES,
        effect = StateReducerLambda.SEARCH_VEHICLES_RESULT,
        errorResolution = MappingFunction3.errorToLoadMapper6
    )
