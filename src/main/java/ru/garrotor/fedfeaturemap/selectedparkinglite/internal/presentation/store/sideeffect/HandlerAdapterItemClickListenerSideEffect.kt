package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect

import javax.inject.Inject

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
    bindOn = { action: Any? -> action is AdapterItemClickAction },
    effect = { action: Any? ->
        ParkingIdSetAction((action as AdapterItemClickAction).id)
    },
)
