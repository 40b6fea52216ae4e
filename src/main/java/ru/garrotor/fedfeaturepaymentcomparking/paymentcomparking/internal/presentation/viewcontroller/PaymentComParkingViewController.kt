package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ActionStore3
import unnamed.PaymentComParkingAction
import unnamed.ComponentOwner
import unnamed.PaymentComParkingState

/**
 * Binds the cost store to the screen, and passes null for the base controller's second constructor
 * argument.
 */
internal class PaymentComParkingViewController(store: ActionStore3) :
    BaseViewController<PaymentComParkingState, PaymentComParkingAction, ComponentOwner>(store, null)
