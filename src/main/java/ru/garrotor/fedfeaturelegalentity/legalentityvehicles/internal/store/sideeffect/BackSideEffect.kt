/*
 * Declares a side effect for the BACK reducer case. Its effect wraps the injected VehicleOutput in
 * an OutputCallbackLambda, like AddVehicleActionSource does, and errorToLoadMapper4 handles
 * failures.
 */
package ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.sideeffect

import javax.inject.Inject

import unnamed.MappingFunction3
import unnamed.OutputCallbackLambda
import unnamed.SideEffect
import unnamed.StateReducerLambda
import unnamed.VehicleAction
import unnamed.VehicleOutput
import unnamed.VehicleState

internal class BackSideEffect @Inject constructor(
    legalEntityVehicleOutput: VehicleOutput
) : SideEffect(
    reducer = StateReducerLambda.BACK,
    effect = OutputCallbackLambda(legalEntityVehicleOutput, 1),
    errorResolution = MappingFunction3.errorToLoadMapper4
)
