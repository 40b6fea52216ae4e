package ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner

import unnamed.ContentAction
import unnamed.ComparkingPaymentHistoryState
import unnamed.PaymentHistoryStore

/**
 * Wires PaymentHistoryStore into the base unidirectional controller. It dispatches ContentAction
 * and produces ComparkingPaymentHistoryState.
 */
class ComparkingPaymentHistoryViewController(
    store: PaymentHistoryStore
) : BaseViewController<ComparkingPaymentHistoryState, ContentAction, ComponentOwner>(store, null)
