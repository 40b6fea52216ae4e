package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect

import javax.inject.Inject

import kotlinx.coroutines.flow.filterIsInstance

import unnamed.AdapterItemClickAction
import unnamed.ParkingIdSetAction
import unnamed.QueryEffectStore
import unnamed.SelectedParkingLiteAction

/**
 * Turns an item click into ParkingIdSetAction, which ParkingLoadedActionSource and
 * ParkingIdDiffSideEffect both filter for.
 */
internal class HandlerAdapterItemClickListenerSideEffect @Inject constructor(
) : QueryEffectStore(
    bindOn = {
        actions
            .filterIsInstance<AdapterItemClickAction>()
    },
    effect = { action ->
        ParkingIdSetAction(action.id)
    },
    deliverAction = { it: Any? -> it }
)
