package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.AppStore
import unnamed.ComponentOwner
import unnamed.PayMethodsAction
import unnamed.PaymentScreenState

/**
 * Has no body of its own: BaseViewController does the work over PaymentScreenState and
 * PayMethodsAction, and the second argument is passed as null.
 */
internal class GrantPayViewController(
    store: AppStore
) : BaseViewController<PaymentScreenState, PayMethodsAction, ComponentOwner>(store, null) {
}
