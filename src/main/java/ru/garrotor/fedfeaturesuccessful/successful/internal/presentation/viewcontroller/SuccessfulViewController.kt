package ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.PlaceholderState
import unnamed.ToggleAction
import unnamed.ToggleState
import unnamed.ToggleStore

class SuccessfulViewController(
    store: ToggleStore,
) : BaseViewController<ToggleState, ToggleAction, ComponentOwner>(store, null) {

    /**
     * Each time the lifecycle reaches resumed, PlaceholderState.PRIMARY is dispatched again, so
     * returning to the screen resets it.
     */
    override fun onResumed() {
        dispatch(PlaceholderState.PRIMARY)
    }
}
