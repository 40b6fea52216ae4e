package ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.NotSuccessfulAction
import unnamed.NotSuccessfulBackAction
import unnamed.NotSuccessfulMessage
import unnamed.NotSuccessfulState
import unnamed.ReducerStore
import unnamed.TryAgain

class NotSuccessfulViewController(
    store: ReducerStore
) : BaseViewController<NotSuccessfulState, NotSuccessfulAction, ComponentOwner>(store, null) {
    override fun onResumed() {
        // Dispatched on every resume, so returning to this screen from the background sends the
        // message again, not only on first display.
        dispatch(NotSuccessfulMessage)
    }

    /** The close button leaves the screen. */
    fun onClickCloseButton() {
        dispatch(NotSuccessfulBackAction)
    }

    /** The retry button leaves the screen to try the payment of this session again. */
    fun onClickBackActionButton(parkingId: Int, transactionId: Int, ticketNumber: String, departureTime: String) {
        dispatch(TryAgain(parkingId, transactionId, ticketNumber, departureTime))
    }
}
