/*
 * Registers itself on construction as the holder's click listener and turns clicks whose id is
 * "ButtonRefill" into a RefillButtonClick dispatched to the store; every other id is ignored.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ClickListenerHolder
import unnamed.ComponentOwner
import unnamed.FinesStore
import unnamed.GrantPayClickListener2
import unnamed.PaymentGatedParkingActionEvent
import unnamed.PaymentGatedParkingActionMarker
import unnamed.RefillButtonClick

class PaymentGatedParkingViewController(
    store: FinesStore,
    clickListener: ClickListenerHolder
) : BaseViewController<PaymentGatedParkingActionMarker, PaymentGatedParkingActionEvent, ComponentOwner>(store, null),
    GrantPayClickListener2 {

    init {
        clickListener.listener = this
    }

    override fun onClick(model: Any?, id: String) {
        if (id == "ButtonRefill") {
            dispatch(RefillButtonClick)
        }
    }

    override fun onClick(model: Any?) {
        // Forwarding an empty id means an id-less click never matches "ButtonRefill", so it
        // dispatches nothing.
        onClick(model, "")
    }
}
