/*
 * Builds a ResultSource whose load step is a PaymentMethodsLoader. Five injected collaborators
 * feed the loader: a view-model mapper, the selected and local payment-method use cases, a Google
 * Pay status provider and the local config use case. ReactiveLambda.fallbackErrorMapper maps
 * errors.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import unnamed.GooglePayStatusProvider
import unnamed.PaymentMethodsLoader
import unnamed.ReactiveLambda
import unnamed.ResultSource

/**
 * Arguments reach PaymentMethodsLoader by name, so reordering these constructor parameters does
 * not change which collaborator fills which slot.
 */
class GetDefaultPaymentMethodActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
    getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
    googlePay: GooglePayStatusProvider,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ResultSource(
    load = PaymentMethodsLoader(
        mapper = paymentMethodToViewModelMapper,
        selectedPayMethodWrapperUseCase = getSelectedPayMethodWrapperUseCase,
        payMethodWrappersUseCase = getPayMethodWrappersLocalUseCase,
        paymentSource = googlePay,
        configUseCase = getConfigLocalUseCase,
    ),
    errorMapper = ReactiveLambda.fallbackErrorMapper
)
