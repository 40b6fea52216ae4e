package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ActionStore3
import unnamed.BaseAction3
import unnamed.ComponentOwner
import unnamed.PaymentComParkingState

/**
 * Binds the cost store to the screen, and passes null for the base controller's second constructor
 * argument.
 */
internal class PaymentComParkingViewController(store: ActionStore3) :
    BaseViewController<PaymentComParkingState, BaseAction3, ComponentOwner>(store, null)
