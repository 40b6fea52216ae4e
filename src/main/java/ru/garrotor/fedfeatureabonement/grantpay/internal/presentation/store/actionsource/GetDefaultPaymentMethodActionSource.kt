/*
 * Action source for the grant-pay store that gets the default payment method from a
 * PayMethodsLoader and maps the result with GrantPayActionMappers.DEFAULT_PAYMENT_METHOD.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

import unnamed.ActionSource
import unnamed.PayMethodsLoader
import unnamed.GrantPayActionMappers
import unnamed.GooglePayHelper

/**
 * The class keeps none of its five injected dependencies. Each one goes straight to
 * PayMethodsLoader in the order declared, so a change to the loader's parameters must be made both
 * in this constructor and in that call.
 */
internal class GetDefaultPaymentMethodActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
    getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
    googlePay: GooglePayHelper,
    getConfigLocalUseCase: GetConfigLocalUseCase,

    ) : ActionSource(
    PayMethodsLoader(
        paymentMethodToViewModelMapper,
        getSelectedPayMethodWrapperUseCase,
        getPayMethodWrappersLocalUseCase,
        googlePay,
        getConfigLocalUseCase,
    ), GrantPayActionMappers.DEFAULT_PAYMENT_METHOD
)
