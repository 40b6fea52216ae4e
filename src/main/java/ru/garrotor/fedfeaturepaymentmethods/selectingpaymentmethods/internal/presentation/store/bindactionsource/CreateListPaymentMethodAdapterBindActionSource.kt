/*
 * Builds the BindActionSource for the payment method list. It takes
 * createListPaymentMethodAdapterFilter and createListPaymentMethodAdapterMapper, plus a
 * ReactiveEpicFunction fed with the bank card bind providers use case, the PayMethodsSet, the
 * selected pay method wrapper use case, the local config use case, the view model mapper, the
 * resource manager and the constant 3.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.filter.GetBankCardBindProvidersUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

import unnamed.ActionFilterLambda
import unnamed.BindActionSource
import unnamed.PayOutputMapperG
import unnamed.ReactiveEpicFunction
import unnamed.ResourceManager

/**
 * Injection matches constructor parameters by type, so their order here is independent of the
 * ReactiveEpicFunction argument order, which must match that function's own signature.
 */
internal class CreateListPaymentMethodAdapterBindActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
    resourceManager: ResourceManager,
    payMethodsSet: PayMethodsSet,
    getBankCardBindProvidersUseCase: GetBankCardBindProvidersUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
) : BindActionSource(
    ActionFilterLambda.createListPaymentMethodAdapterFilter,
    ReactiveEpicFunction(
        getBankCardBindProvidersUseCase,
        payMethodsSet,
        getSelectedPayMethodWrapperUseCase,
        getConfigLocalUseCase,
        paymentMethodToViewModelMapper,
        resourceManager,
        3,
    ),
    PayOutputMapperG.createListPaymentMethodAdapterMapper,
)
