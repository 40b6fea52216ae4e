package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.AdapterItemClickAction
import unnamed.ParkingButtonClickListenerAction
import unnamed.QueryEffectStore
import unnamed.SelectedParkingLiteAction
import unnamed.SelectedParkingLiteState

/**
 * Turns a click of the panel (its Choose button, sent with an empty id) into the button's click for
 * the map (HandleButtonClicksSideEffect), with the panel's parking as its params; an item's own click (its id) is not a Choose.
 */
internal class HandlerAdapterItemClickListenerSideEffect @Inject constructor(
) : QueryEffectStore(
    bindOn = { action: Any? -> action is AdapterItemClickAction && action.id.isEmpty() },
    effect = { state: Any?, action: Any? ->
        ParkingButtonClickListenerAction((action as AdapterItemClickAction).id, (state as SelectedParkingLiteState).parking)
    },
)
