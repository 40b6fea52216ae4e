/*
 * Bound to the PAYMENT_METHOD_SECTION key, where Constants is PaymentAbonementFilters under an
 * import alias. It builds the payment method section through PaymentMethodsEffectFactory and maps
 * each result to PaymentAbonementAction.OnSectionPaymentMethodReceived.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.PaymentAbonementAction
import unnamed.BindActionSource
import unnamed.PaymentAbonementFilters as Constants
import unnamed.PaymentMethodsEffectFactory

/**
 * Takes the same mapper and local config use case types as GetDefaultPaymentMethodActionSource, so
 * a change to either class affects both that source and this section.
 */
internal class CreateSectionPaymentMethodAbonementBindActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : BindActionSource(
    eventLiveDataUiModel = Constants.PAYMENT_METHOD_SECTION,
    effect = PaymentMethodsEffectFactory(
        paymentMethodToViewModelMapper = paymentMethodToViewModelMapper,
        getConfigLocalUseCase = getConfigLocalUseCase
    ),
    actionMapper = PaymentAbonementAction::OnSectionPaymentMethodReceived
)
