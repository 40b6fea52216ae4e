package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.CostBaseAction
import unnamed.CostStore
import unnamed.CostViewEffect
import unnamed.PaymentComParkingViewModel

/**
 * Binds the cost store to the screen, and passes null for the base controller's second constructor
 * argument.
 */
internal class PaymentComParkingViewController(store: CostStore) :
    BaseViewController<PaymentComParkingViewModel, CostViewEffect, CostBaseAction>(store, null)
