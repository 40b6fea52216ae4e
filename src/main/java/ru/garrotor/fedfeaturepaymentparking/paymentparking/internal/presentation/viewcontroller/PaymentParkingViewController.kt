package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.PaymentParkingState
import unnamed.PaymentParkingStore

/**
 * No extra behaviour; binds the payment parking store to the base controller (its actions and the
 * shared BackAction), passing null as the
 * second argument.
 */
internal class PaymentParkingViewController(store: PaymentParkingStore) :
    BaseViewController<PaymentParkingState, Any, ComponentOwner>(store, null)
