/*
 * Ties the comparking payment screen's store to the shared unidirectional view controller base,
 * typed by that screen's state, action and owner types.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.PaymentComParkingStore
import unnamed.PaymentComParkingAction
import unnamed.ComponentOwner
import unnamed.PaymentComParkingState

/**
 * The store goes straight to the base class, and the second base argument is passed as null.
 */
internal class PaymentComParkingViewController(store: PaymentComParkingStore) :
    BaseViewController<PaymentComParkingState, PaymentComParkingAction, ComponentOwner>(store, null)
