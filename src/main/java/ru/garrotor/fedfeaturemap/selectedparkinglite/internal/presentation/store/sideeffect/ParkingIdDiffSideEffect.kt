/*
 * Maps each ParkingIdSetAction to a SelectListenerAction carrying the same parkingId as item,
 * whether or not it differs from the parking already in state.
 */
package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ParkingIdSetAction
import unnamed.QueryEffectStore
import unnamed.SelectListenerAction
import unnamed.SelectedParkingLiteAction

internal class ParkingIdDiffSideEffect @Inject constructor(
) : QueryEffectStore(
    bindOn = { action: Any? -> action is ParkingIdSetAction },
    effect = { action: Any? ->
        SelectListenerAction(
            item = (action as ParkingIdSetAction).parkingId
        )
    },
)
