package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect

import javax.inject.Inject

import kotlinx.coroutines.flow.filterIsInstance

import unnamed.AdapterItemClickListenerAction
import unnamed.ParkingIdSetAction
import unnamed.QueryEffectStore
import unnamed.SelectedParkingLiteAction

/**
 * Turns an item click into ParkingIdSetAction, which ParkingLoadedActionSource and
 * ParkingIdDiffSideEffect both filter for.
 */
internal class HandlerAdapterItemClickListenerSideEffect @Inject constructor(
) : QueryEffectStore<SelectedParkingLiteAction, AdapterItemClickListenerAction, SelectedParkingLiteAction>(
    bindOn = {
        actions
            .filterIsInstance<AdapterItemClickListenerAction>()
    },
    effect = { action ->
        ParkingIdSetAction(action.id)
    },
    deliverAction = { it }
)
