/*
 * Declares the action source tagged ActionKind.getDefaultPaymentMethod. It gathers the
 * payment-method mapper, the selected pay-method and local pay-method use cases, the Google Pay
 * status provider and the local config use case.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import unnamed.ActionKind
import unnamed.GooglePayStatusProvider
import unnamed.PayMethodsLoader
import unnamed.ResultSource2

/**
 * All five injected dependencies go unchanged, in constructor order, into one PayMethodsLoader.
 * This loader is the only supplier the base ResultSource2 receives here.
 */
class GetDefaultPaymentMethodActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
    getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
    googlePay: GooglePayStatusProvider,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ResultSource2(PayMethodsLoader(
    paymentMethodToViewModelMapper,
    getSelectedPayMethodWrapperUseCase,
    getPayMethodWrappersLocalUseCase,
    googlePay,
    getConfigLocalUseCase
), ActionKind.getDefaultPaymentMethod)
