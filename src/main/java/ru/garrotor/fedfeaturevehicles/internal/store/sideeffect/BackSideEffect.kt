/*
 * Builds a SideEffect that pairs StateActionLambda.inputPinFilter and ActionFilters.BACK with an
 * OutputAction on the injected VehicleSelectOutput, using code 0.
 */
package ru.garrotor.fedfeaturevehicles.internal.store.sideeffect

import javax.inject.Inject

import unnamed.ActionFilters
import unnamed.OutputAction
import unnamed.SideEffect
import unnamed.StateActionLambda
import unnamed.VehicleSelectOutput

class BackSideEffect @Inject constructor(
  output: VehicleSelectOutput
) : SideEffect(StateActionLambda.inputPinFilter, OutputAction(output, 0), ActionFilters.BACK)
