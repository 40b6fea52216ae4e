package ru.garrotor.fedfeatureabonement.benefits.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.Callback
import unnamed.ClickListener
import unnamed.ComponentOwner
import unnamed.AdapterItemClickListenerAction
import unnamed.ListState
import unnamed.ResumeAction
import unnamed.Store

/**
 * Registers itself as the click listener's callback on creation, turning clicks into store
 * actions.
 */
internal class BenefitsViewController(store: Store, clickListener: ClickListener) :
    BaseViewController<ListState, Any, ComponentOwner>(store, null), Callback {

    init {
        clickListener.listener = this
    }

    override fun onItemClick(view: Any?, id: String) {
        dispatch(AdapterItemClickListenerAction(id = id, obj = view))
    }

    /**
     * A plain click is sent as an item click with an empty id.
     */
    override fun onClick(view: Any?) {
        onItemClick(view, "")
    }

    override fun onResumed() { dispatch(ResumeAction) }
}
