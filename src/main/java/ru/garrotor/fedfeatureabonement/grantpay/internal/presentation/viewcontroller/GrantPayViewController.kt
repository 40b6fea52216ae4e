package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.AppStore
import unnamed.ComponentOwner
import unnamed.PayMethodsAction
import unnamed.GrantPayState

/**
 * Has no body of its own: BaseViewController does the work over GrantPayState and the screen's
 * actions (PayMethodsAction and GrantPayAction), and the second argument is passed as null.
 */
internal class GrantPayViewController(
    store: AppStore
) : BaseViewController<GrantPayState, Any, ComponentOwner>(store, null) {
}
