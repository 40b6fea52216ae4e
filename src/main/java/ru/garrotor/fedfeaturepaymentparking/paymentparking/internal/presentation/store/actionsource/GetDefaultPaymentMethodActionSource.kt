/*
 * Builds a result source whose load function, PaymentMethodsLoadFunction, receives five injected
 * dependencies: the view-model mapper, the selected-method and method-list use cases, the
 * GooglePayStatusProvider and the config use case. ResultSource2 pairs it with
 * DEFAULT_PAYMENT_METHOD_MAPPER.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

import unnamed.GooglePayStatusProvider
import unnamed.PaymentMethodsLoadFunction
import unnamed.ResultMapperLambda2
import unnamed.ResultSource2

/**
 * The constructor parameters reach PaymentMethodsLoadFunction as positional arguments in the same
 * order, so a change to one list needs the same change to the other.
 */
internal class GetDefaultPaymentMethodActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
    getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
    googlePay: GooglePayStatusProvider,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ResultSource2(
    PaymentMethodsLoadFunction(
        paymentMethodToViewModelMapper,
        getSelectedPayMethodWrapperUseCase,
        getPayMethodWrappersLocalUseCase,
        googlePay,
        getConfigLocalUseCase
    ),
    ResultMapperLambda2.DEFAULT_PAYMENT_METHOD_MAPPER
)
