/*
 * Builds a module-internal SideEffect that pairs StateActionLambda.filter5 and
 * SideEffectFilters.SAVE_VEHICLES with an ActionEpic. The ActionEpic wraps the injected
 * UpdateVehiclesUseCase with code 24.
 */
package ru.garrotor.fedfeaturevehicles.internal.store.sideeffect

import javax.inject.Inject

import ru.garrotor.fedfeaturevehicles.internal.domain.usecase.UpdateVehiclesUseCase

import unnamed.ActionEpic
import unnamed.SideEffect
import unnamed.SideEffectFilters
import unnamed.StateActionLambda

internal class SaveVehiclesSideEffect @Inject constructor(
  updateVehiclesUseCase: UpdateVehiclesUseCase
) : SideEffect(StateActionLambda.filter5, ActionEpic(updateVehiclesUseCase, 24), SideEffectFilters.SAVE_VEHICLES)
