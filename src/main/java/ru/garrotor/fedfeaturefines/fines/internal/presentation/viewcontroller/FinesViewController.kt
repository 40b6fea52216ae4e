/*
 * Binds the fines screen to a ReducerStateStore with no scheduler. Each resume dispatches
 * ScreenResumedAction and then LoadFinesAction, so the fines are loaded again whenever the screen
 * comes back.
 */
package ru.garrotor.fedfeaturefines.fines.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.FinesState
import unnamed.LoadFinesAction
import unnamed.ReducerStateStore
import unnamed.ScreenResumedAction

class FinesViewController(
    store: ReducerStateStore,
) : BaseViewController<FinesState, Any, ComponentOwner>(
    store = store,
    scheduler = null,
) {

    override fun onResumed() {
        dispatch(ScreenResumedAction)
        dispatch(LoadFinesAction)
    }
}
