/*
 * Wraps a RestorePasswordStore in the shared BaseViewController, typed by RestorePasswordState,
 * RestorePasswordAction and ComponentOwner, and passes null as the second constructor argument.
 */
package ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.viewcontorller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.RestorePasswordAction
import unnamed.RestorePasswordState
import unnamed.RestorePasswordStore

class RestorePasswordViewController(
    store: RestorePasswordStore
) : BaseViewController<RestorePasswordState, RestorePasswordAction, ComponentOwner>(
    store,
    null
)
