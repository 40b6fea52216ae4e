/*
 * Binds a PaymentStore to the shared base view controller, typed to PaymentState and
 * PaymentComponentOwner, without adding any behaviour of its own.
 */
package ru.galnelio.corepayment.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.Action
import unnamed.PaymentComponentOwner
import unnamed.PaymentState
import unnamed.PaymentStore

internal class PaymentViewController(store: PaymentStore): BaseViewController<PaymentState, Any, PaymentComponentOwner>(store, null) {
}
