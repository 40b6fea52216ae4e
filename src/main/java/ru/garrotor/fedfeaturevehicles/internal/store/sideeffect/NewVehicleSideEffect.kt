/*
 * Builds a SideEffect that pairs StateActionLambda.filter4 and SideEffectFilters.NEW_VEHICLE with
 * an OutputAction on the injected VehicleSelectOutput, using code 2.
 */
package ru.garrotor.fedfeaturevehicles.internal.store.sideeffect

import javax.inject.Inject

import unnamed.OutputAction
import unnamed.SideEffect
import unnamed.SideEffectFilters
import unnamed.StateActionLambda
import unnamed.VehicleSelectOutput

class NewVehicleSideEffect @Inject constructor(
  output: VehicleSelectOutput
) : SideEffect(StateActionLambda.filter4, OutputAction(output, 2), SideEffectFilters.NEW_VEHICLE)
