/*
 * Gives the email success screen a view controller over SuccessRestorePasswordPhoneStore, typed to
 * SuccessRestorePasswordEmailState and a ComponentOwner; the fragment registers it as a lifecycle
 * observer and dispatches to it.
 */
package ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.SuccessRestorePasswordPhoneStore
import unnamed.ComponentOwner
import unnamed.SuccessRestorePasswordEmailState

class SuccessRestorePasswordEmailViewController(
    store: SuccessRestorePasswordPhoneStore
) : BaseViewController<SuccessRestorePasswordEmailState, Any, ComponentOwner>(store, null)
