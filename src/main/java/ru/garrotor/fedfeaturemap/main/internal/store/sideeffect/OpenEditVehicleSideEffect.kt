/*
 * Handles each OpenEditVehicleAction by calling MainFeatureOutput.openEditVehicle with the
 * action's vehicleId and then answering with MainAction.NoAction, which the mapper passes on
 * unchanged.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.sideeffect

import javax.inject.Inject

import unnamed.MainAction
import unnamed.MainFeatureOutput
import unnamed.MainState
import unnamed.SideEffect

internal class OpenEditVehicleSideEffect @Inject constructor(
    mainOutput: MainFeatureOutput,
) : SideEffect(
    filterAction = { it: Any? -> it is MainAction.OpenEditVehicleAction },
    action = { action: MainAction.OpenEditVehicleAction ->
        mainOutput.openEditVehicle(action.vehicleId)
        MainAction.NoAction
    },
    mapper = { it: Any? -> it }
)
