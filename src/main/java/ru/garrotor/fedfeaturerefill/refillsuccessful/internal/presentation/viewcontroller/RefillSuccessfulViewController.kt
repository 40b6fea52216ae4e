/*
 * View controller for the successful-refill screen that the fragment registers as a lifecycle
 * observer, so each resume sends a resume action to the store.
 */
package ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.RefillSuccessfulAction
import unnamed.RefillSuccessfulResumedAction
import unnamed.RefillSuccessfulState
import unnamed.RefillSuccessfulStore

class RefillSuccessfulViewController(
    store: RefillSuccessfulStore,
) : BaseViewController<RefillSuccessfulState, RefillSuccessfulAction, ComponentOwner>(
    store,
    null,
) {
    override fun onResumed() {
        // The same action value is dispatched on every resume.
        dispatch(RefillSuccessfulResumedAction)
    }
}
