/*
 * Connects the refill store to the screen lifecycle, turning each resume the base controller
 * reports into an action the store can react to.
 */
package ru.garrotor.fedfeaturerefill.refill.internal.presentation.viewcontroller

import unnamed.ComponentOwner
import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.RefillStore
import unnamed.ConfigAction
import unnamed.RefillScreenResumedAction
import unnamed.RefillState

internal class RefillViewController(
    store: RefillStore,
) : BaseViewController<RefillState, Any, ComponentOwner>(
    store,
    null,
) {
    override fun onResumed() {
        // A new action object is built on each call.
        dispatch(RefillScreenResumedAction())
    }
}
