package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.view.BaseLifecycleAwareViewController
import unnamed.ComponentView
import unnamed.ReservationAction
import unnamed.ReservationActions
import unnamed.SelectReservationState
import unnamed.SelectReservationStore

/**
 * Passes null as the second base argument and keeps no reference to the store beyond handing it to
 * the base class.
 */
internal class SelectReservationViewController(
    store: SelectReservationStore
) : BaseLifecycleAwareViewController<SelectReservationState, ReservationAction, ComponentView>(store, null) {
    override fun onActive() {
        // Dispatched each time the controller becomes active, so the store gets a fresh trigger on
        // every activation, not only on first creation.
        dispatch(ReservationActions.empty)
    }

    /** A click on the panel (a tap on it) goes to the store. */
    fun handleAction(action: ReservationAction) = dispatch(action)

    /** A click on a button that asks for a dialog (finish, extend) goes to the store. */
    fun handleActionDialog(action: ReservationAction) = dispatch(action)

    fun sendAction(action: ReservationAction) = dispatch(action)
}
