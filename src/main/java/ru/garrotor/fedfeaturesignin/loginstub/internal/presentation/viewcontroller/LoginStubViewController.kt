/*
 * Binds LoginStubStore to BaseViewController, typed by LoginStubState, CityStubAction and
 * ComponentOwner, and passes null as the second constructor argument.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.CityStubAction
import unnamed.ComponentOwner
import unnamed.LoginStubState
import unnamed.LoginStubStore

class LoginStubViewController(
    store: LoginStubStore,
) : BaseViewController<LoginStubState, CityStubAction, ComponentOwner>(
    store, null
)
