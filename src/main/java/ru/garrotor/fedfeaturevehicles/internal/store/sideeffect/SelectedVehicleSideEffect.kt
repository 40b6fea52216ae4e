/*
 * Builds a SideEffect that pairs StateActionLambda.filter6 and SideEffectFilters.SELECTED_VEHICLE
 * with an OutputAction on the injected VehicleSelectOutput, using code 3.
 */
package ru.garrotor.fedfeaturevehicles.internal.store.sideeffect

import javax.inject.Inject

import unnamed.OutputAction
import unnamed.SideEffect
import unnamed.SideEffectFilters
import unnamed.StateActionLambda
import unnamed.VehicleSelectOutput

class SelectedVehicleSideEffect @Inject constructor(
  output: VehicleSelectOutput
) : SideEffect(StateActionLambda.filter6, OutputAction(output, 3), SideEffectFilters.SELECTED_VEHICLE)
