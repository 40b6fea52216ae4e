/*
 * Connects the parking session info store to BaseViewController, with the session info state, open
 * result and component owner as its types and null as the second argument.
 */
package ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.SessionInfoEvent
import unnamed.OpenResult
import unnamed.ParkingSessionInfoState
import unnamed.ComParkingSessionInfoStore

class ComParkingSessionInfoViewController(
    store: ComParkingSessionInfoStore
) : BaseViewController<ParkingSessionInfoState, OpenResult, ComponentOwner>(store, null) {

    /**
     * Each resume is sent to the store as the RESUMED event.
     */
    override fun onResumed() {
        dispatch(SessionInfoEvent.RESUMED)
    }
}
