/*
 * Registers the GET_PAYMENT_METHODS key with BindActionSource, together with a
 * SelectBankCardReducer and PayOutputMapperE.PAYMENT_METHODS.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase

import unnamed.BindActionSource
import unnamed.SelectBankCardReducer
import unnamed.SessionInfoKeys
import unnamed.PayOutputMapperE
import unnamed.ResourceManager

/**
 * The reducer receives the injected mapper, the use case that saves the selected payment method
 * and the resource manager in constructor order, and this class keeps no state of its own.
 */
class GetPaymentMethodsBindActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    saveSelectedPaymentMethodUseCase: SaveSelectedPaymentMethodUseCase,
    resourceManager: ResourceManager
) : BindActionSource(
    SessionInfoKeys.GET_PAYMENT_METHODS,
    SelectBankCardReducer(
        paymentMethodToViewModelMapper,
        saveSelectedPaymentMethodUseCase,
        resourceManager
    ),
    PayOutputMapperE.PAYMENT_METHODS
)
