/*
 * Wraps the evacuation detail store in a view controller typed on its state, action and
 * ComponentOwner, and turns each raw text input from the view into a FieldClickAction dispatched
 * to that store.
 */
package ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.EvacuationDetailAction
import unnamed.ComponentOwner
import unnamed.EvacuationDetailState
import unnamed.EvacuationDetailStore
import unnamed.FieldClickAction
import unnamed.TicketNumberEffects

internal class EvacuationDetailViewController(
    store: EvacuationDetailStore,
    payload: TicketNumberEffects,
) : BaseViewController<EvacuationDetailState, EvacuationDetailAction, ComponentOwner>(
    store,
    payload
) {

    fun dispatchInput(data: String) {
        dispatch(FieldClickAction(data))
    }
}
