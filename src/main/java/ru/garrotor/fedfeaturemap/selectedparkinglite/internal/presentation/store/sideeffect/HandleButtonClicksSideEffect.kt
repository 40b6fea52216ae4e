/*
 * Forwards each ParkingButtonClickListenerAction to the ParkingMap output's onButtonClick; other
 * actions are not bound, and deliverAction yields null instead of a new action.
 */
package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect

import javax.inject.Inject

import kotlinx.coroutines.flow.filterIsInstance

import unnamed.ParkingButtonClickListenerAction
import unnamed.ParkingMap
import unnamed.QueryEffectStore
import unnamed.SelectedParkingLiteAction

internal class HandleButtonClicksSideEffect @Inject constructor(
    output: ParkingMap
) : QueryEffectStore(
    bindOn = { action: Any? -> action is ParkingButtonClickListenerAction },
    effect = { action: Any? ->
        output.onButtonClick(action as ParkingButtonClickListenerAction)
    },
    deliverAction = { null }
)
