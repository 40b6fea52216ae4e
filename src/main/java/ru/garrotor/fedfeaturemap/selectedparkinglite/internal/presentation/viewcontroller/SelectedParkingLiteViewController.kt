/*
 * Bridges click callbacks into the store. The init block makes this controller the delegate of the
 * shared DelegatingCallback, and every item or plain click is dispatched as an
 * AdapterItemClickAction carrying the id and action. When the lifecycle becomes active, it
 * registers the click subject with the draggable-listener modificator and then dispatches
 * ParkingLiteAction.Activate.
 */
package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.view.BaseLifecycleAwareViewController
import unnamed.ActionSource
import unnamed.ClickEventsSubject
import unnamed.AdapterAction
import unnamed.AdapterItemClickAction
import unnamed.ComponentView
import unnamed.DelegatingCallback
import unnamed.DraggableListenersModificator
import unnamed.Callback
import unnamed.ParkingLiteAction
import unnamed.SelectedParkingLiteState
import unnamed.SelectedParkingLiteStore

internal class SelectedParkingLiteViewController(
    store: SelectedParkingLiteStore,
    private val draggableListenersModificator: DraggableListenersModificator,
    private val actionSource: ClickEventsSubject,
    clickListener: DelegatingCallback
) : BaseLifecycleAwareViewController<SelectedParkingLiteState, AdapterAction,
        ComponentView>(store, null), Callback {

    override fun onActive() {
        draggableListenersModificator.addListener(actionSource)
        dispatch(ParkingLiteAction.Activate)
    }

    override fun onItemClick(action: Any?, id: String) {
        dispatch(AdapterItemClickAction(id, action))
    }

    override fun onClick(action: Any?) {
        // A plain click has no item, so it takes the item path with an empty id, for example
        // AdapterItemClickAction("", action).
        onItemClick(action, "")
    }

    init {
        clickListener.delegate = this
    }
}
