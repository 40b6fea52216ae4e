package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ClickListenerHolder
import unnamed.FinesStore
import unnamed.GrantPayClickListener
import unnamed.PaymentGatedParkingActionEvent
import unnamed.PaymentGatedParkingActionMarker
import unnamed.PaymentGatedParkingComponentOwner
import unnamed.RefillAction

class PaymentGatedParkingViewController(
    store: FinesStore,
    clickListener: ClickListenerHolder
) : BaseViewController<PaymentGatedParkingActionMarker, PaymentGatedParkingActionEvent, PaymentGatedParkingComponentOwner>(store, null),
    GrantPayClickListener {

    init {
        // Registers this controller as the holder's listener, so later clicks routed through the
        // holder reach this instance.
        clickListener.listener = this
    }

    override fun onButtonClick(model: Any?, id: String) {
        if (id == "ButtonRefill") {
            dispatch(RefillAction)
        }
    }

    /**
     * A plain click carries no button id, so it never matches "ButtonRefill" and dispatches
     * nothing.
     */
    override fun onClick(model: Any?) {
        onButtonClick(model, "")
    }
}
