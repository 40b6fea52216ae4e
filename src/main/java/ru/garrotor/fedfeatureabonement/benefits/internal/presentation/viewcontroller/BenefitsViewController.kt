/*
 * Turns clicks and resume events into store actions. At construction it makes itself the delegate
 * of the DelegatingCallback it is given, so callbacks routed through that object reach onItemClick
 * and onClick.
 */
package ru.garrotor.fedfeatureabonement.benefits.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.Callback
import unnamed.DelegatingCallback
import unnamed.ComponentOwner
import unnamed.AdapterItemClickListenerAction
import unnamed.BenefitsState
import unnamed.ResumeAction
import unnamed.DefaultStore

internal class BenefitsViewController(store: DefaultStore, clickListener: DelegatingCallback) :
    BaseViewController<BenefitsState, Any, ComponentOwner>(store, null), Callback {

    init {
        clickListener.delegate = this
    }

    override fun onItemClick(view: Any?, id: String) {
        dispatch(AdapterItemClickListenerAction(id = id, params = view))
    }

    /**
     * A plain click is sent as an item click with an empty id, so both kinds reach the store as
     * AdapterItemClickListenerAction.
     */
    override fun onClick(view: Any?) {
        onItemClick(view, "")
    }

    override fun onResumed() { dispatch(ResumeAction) }
}
