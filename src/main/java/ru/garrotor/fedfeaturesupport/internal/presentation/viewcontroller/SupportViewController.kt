/*
 * Presentation controller for the support screen: it plugs SupportStore into BaseViewController
 * with ComponentOwner as its owner type, and on every resume it dispatches SupportRefresh.
 */
package ru.garrotor.fedfeaturesupport.internal.presentation.viewcontroller

import javax.inject.Inject
import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.SupportStore
import unnamed.SupportAction
import unnamed.SupportRefresh
import unnamed.SupportState

class SupportViewController @Inject constructor(
    store: SupportStore,
) : BaseViewController<
    SupportState,
    SupportAction,
    ComponentOwner,
>(store, null) {

    override fun onResumed() {
        dispatch(SupportRefresh)
    }
}
