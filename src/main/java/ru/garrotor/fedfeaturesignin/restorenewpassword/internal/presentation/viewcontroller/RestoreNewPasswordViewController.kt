package ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.BaseLoginAction
import unnamed.ComponentOwner
import unnamed.PasswordState
import unnamed.PasswordStore

/**
 * Binds a PasswordStore to the base controller and passes null as its second constructor argument.
 */
class RestoreNewPasswordViewController(store: PasswordStore) :
    BaseViewController<PasswordState, BaseLoginAction, ComponentOwner>(store, null)
