package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect

import javax.inject.Inject

import kotlinx.coroutines.flow.filterIsInstance

import unnamed.ParkingIdSetAction
import unnamed.QueryEffectStore
import unnamed.SelectListenerAction
import unnamed.SelectedParkingLiteAction

/**
 * Every ParkingIdSetAction yields a SelectListenerAction carrying its parkingId. Repeated ids are
 * not filtered here.
 */
internal class ParkingIdDiffSideEffect @Inject constructor(
) : QueryEffectStore(
    bindOn = {
        actions.filterIsInstance<ParkingIdSetAction>()
    },
    effect = { action ->
        action.parkingId
    },
    deliverAction = {
        SelectListenerAction(
            item = it
        )
    }
)
