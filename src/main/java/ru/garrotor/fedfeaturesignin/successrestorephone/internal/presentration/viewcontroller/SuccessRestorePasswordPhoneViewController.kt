/*
 * Connects SuccessRestorePasswordPhoneStore to BaseViewController, typed by this screen's state,
 * action and ComponentOwner, and passes null as the second argument. The class body is empty, so
 * all of its behaviour is inherited.
 */
package ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.SuccessRestorePasswordPhoneAction
import unnamed.SuccessRestorePasswordPhoneState
import unnamed.SuccessRestorePasswordPhoneStore

class SuccessRestorePasswordPhoneViewController(
    store: SuccessRestorePasswordPhoneStore
): BaseViewController<SuccessRestorePasswordPhoneState,
        SuccessRestorePasswordPhoneAction,
        ComponentOwner>(
    store,
    null
)
