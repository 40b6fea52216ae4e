/*
 * Wires the fine screen's payment method lookup: the five injected dependencies go into a
 * PayMethodsLoader built for the PayMethodsFine set, and ResultSource2 maps its result with
 * DEFAULT_PAYMENT_METHOD. The class holds no state or methods of its own, so changing which
 * payment method set the fine screen uses means changing the PayMethodsSet argument here, while
 * the mapper, the use cases and the Google Pay status provider reach the loader exactly as
 * injected.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import unnamed.PayMethodsLoader
import unnamed.BasePhotoAction
import unnamed.FineDetailState
import unnamed.GooglePayStatusProvider
import unnamed.ResultMapper10
import unnamed.ResultSource2

internal class GetDefaultPaymentMethodActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
    getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
    googlePay: GooglePayStatusProvider,
    getConfigLocalUseCase: GetConfigLocalUseCase,
) : ResultSource2(
    PayMethodsLoader(
        paymentMethodToViewModelMapper,
        getSelectedPayMethodWrapperUseCase,
        getPayMethodWrappersLocalUseCase,
        googlePay,
        getConfigLocalUseCase,
        PayMethodsSet.PayMethodsFine
    ), ResultMapper10.DEFAULT_PAYMENT_METHOD
)
