/*
 * Builds a SideEffect that pairs StateActionLambda.filter3 and SideEffectFilters.EDIT_VEHICLE with
 * an OutputAction on the injected VehicleSelectOutput, using code 1.
 */
package ru.garrotor.fedfeaturevehicles.internal.store.sideeffect

import javax.inject.Inject

import unnamed.OutputAction
import unnamed.SideEffect
import unnamed.SideEffectFilters
import unnamed.StateActionLambda
import unnamed.VehicleSelectOutput

class EditVehicleSideEffect @Inject constructor(
  output: VehicleSelectOutput
) : SideEffect(StateActionLambda.filter3, OutputAction(output, 1), SideEffectFilters.EDIT_VEHICLE)
