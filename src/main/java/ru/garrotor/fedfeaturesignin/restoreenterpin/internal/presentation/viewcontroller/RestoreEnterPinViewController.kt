/*
 * Binds RestoreEnterPinStore to BaseViewController, typed by RestoreEnterPinErrorState,
 * SelectionAction and ComponentOwner. RestoreEnterPinFragment dispatches its actions here and
 * renders the resulting error state.
 */
package ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.RestoreEnterPinStore
import unnamed.RestoreEnterPinErrorState
import unnamed.SelectionAction

class RestoreEnterPinViewController(
    store: RestoreEnterPinStore
) : BaseViewController<RestoreEnterPinErrorState, SelectionAction, ComponentOwner>(
    store, null
)
