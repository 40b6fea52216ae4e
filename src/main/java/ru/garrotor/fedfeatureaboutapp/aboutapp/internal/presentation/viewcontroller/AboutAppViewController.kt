package ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.AboutAppState
import unnamed.ActionBase2
import unnamed.ComponentOwner
import unnamed.StateStore

/**
 * Binds the about-app state and actions to the shared view controller base, which receives the
 * store and a null second argument.
 */
class AboutAppViewController(store: StateStore) :
    BaseViewController<AboutAppState, Any, ComponentOwner>(store, null) {

    /** Sends an action of the screen's clicks (about-app actions such as [unnamed.AboutAppTermsAction]) to the store. */
    fun handle(action: ActionBase2) = dispatch(action)
}
