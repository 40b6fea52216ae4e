/*
 * Wraps ParkingStore in a BaseViewController and also acts as a click listener. The constructor
 * registers this instance with the holder, and each click dispatches ReloadAction.
 */
package ru.garrotor.fixparking.fixparking.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ClickListener
import unnamed.ClickListenerHolder
import unnamed.ComponentOwner
import unnamed.FixParkingState
import unnamed.ParkingAction
import unnamed.ParkingStore
import unnamed.ReloadAction

class FixParkingViewController constructor(
    store: ParkingStore,
    clickListener: ClickListenerHolder
) : BaseViewController<FixParkingState, Any, ComponentOwner>(store, null), ClickListener {

    init {
        clickListener.setClickListener(this)
    }

    override fun onClick() {
        dispatch(ReloadAction)
    }
}
