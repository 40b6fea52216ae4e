package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.AppStore
import unnamed.ComponentOwner
import unnamed.PayMethodsAction
import unnamed.GrantPayState

/**
 * Has no body of its own: BaseViewController does the work over GrantPayState and
 * PayMethodsAction, and the second argument is passed as null.
 */
internal class GrantPayViewController(
    store: AppStore
) : BaseViewController<GrantPayState, PayMethodsAction, ComponentOwner>(store, null) {
}
