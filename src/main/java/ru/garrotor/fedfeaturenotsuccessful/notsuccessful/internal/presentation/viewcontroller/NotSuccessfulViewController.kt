package ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.NotSuccessfulAction
import unnamed.NotSuccessfulMessage
import unnamed.NotSuccessfulState
import unnamed.Store

class NotSuccessfulViewController(
    store: Store
) : BaseViewController<NotSuccessfulState, NotSuccessfulAction, Any>(store, null) {
    override fun onResumed() {
        // Dispatched on every resume, so returning to this screen from the background sends the
        // message again, not only on first display.
        dispatch(NotSuccessfulMessage)
    }
}
