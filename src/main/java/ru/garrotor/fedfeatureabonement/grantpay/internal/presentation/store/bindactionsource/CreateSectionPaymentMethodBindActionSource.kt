/*
 * Wires BindActionSource with the createSectionPaymentMethod trigger, a
 * PaymentMethodsEffectFactory and the matching PayOutputMapperA mapper. The factory is built from
 * the injected config use case and the payment-method view-model mapper. The class only wires
 * these three through constructor injection.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.BindActionSource
import unnamed.ActionHandler4
import unnamed.PayOutputMapperA
import unnamed.PaymentMethodsEffectFactory

internal class CreateSectionPaymentMethodBindActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : BindActionSource(
    ActionHandler4.createSectionPaymentMethodTrigger,
    PaymentMethodsEffectFactory(
        getConfigLocalUseCase,
        paymentMethodToViewModelMapper,
        0
    ),
    PayOutputMapperA.createSectionPaymentMethodMapper
)
