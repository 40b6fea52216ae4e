package ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner

import unnamed.ContentAction
import unnamed.PaymentHistoryState
import unnamed.PaymentHistoryStore

/**
 * Wires PaymentHistoryStore into the base unidirectional controller. It dispatches ContentAction
 * and produces PaymentHistoryState.
 */
class ComparkingPaymentHistoryViewController(
    store: PaymentHistoryStore
) : BaseViewController<PaymentHistoryState, ContentAction, ComponentOwner>(store, null)
