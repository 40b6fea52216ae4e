/*
 * Turns clicks forwarded by the injected DelegatingListener into AdapterItemClickListenerAction
 * dispatches on the store handed to BaseViewController.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner

import unnamed.AdapterAction
import unnamed.AdapterItemClickListenerAction
import unnamed.DelegatingListener
import unnamed.GrantPayClickListener2
import unnamed.PaymentMethodsState
import unnamed.StateStoreImpl

internal class PaymentMethodsController(
    store: StateStoreImpl,
    clickListener: DelegatingListener
) : BaseViewController<PaymentMethodsState, Any, ComponentOwner>(store, null), GrantPayClickListener2 {

    init {
        // Registers this controller as the listener's delegate at construction, so clicks can
        // reach dispatch as soon as the instance exists.
        clickListener.delegate = this
    }

    /**
     * The one-argument overload forwards with an empty string as the id, so it dispatches the same
     * action type as the two-argument one.
     */
    override fun onClick(uid: Any?) = onClick(uid, "")
    
    override fun onClick(item: Any?, id: String) {
        dispatch(AdapterItemClickListenerAction(id, item))
    }

}
