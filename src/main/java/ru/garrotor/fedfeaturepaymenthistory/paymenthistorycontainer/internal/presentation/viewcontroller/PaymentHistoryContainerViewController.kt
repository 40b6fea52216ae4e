/*
 * Declares the view controller for the payment history container, tying its store to a
 * BaseViewController over PaymentHistoryContainerState, EffectResult and ComponentOwner.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.viewcontroller

import unnamed.ComponentOwner
import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.EffectResult
import unnamed.PaymentHistoryContainerStore
import unnamed.PaymentHistoryContainerState

internal class PaymentHistoryContainerViewController(
    store: PaymentHistoryContainerStore
) : BaseViewController<PaymentHistoryContainerState, EffectResult, ComponentOwner>(
    store,
    null
)
