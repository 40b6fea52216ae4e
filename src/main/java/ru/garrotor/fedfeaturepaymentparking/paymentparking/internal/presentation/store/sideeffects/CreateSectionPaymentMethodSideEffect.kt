/*
 * Builds the payment method section effect with PaymentMethodsEffectFactory and selector 3. The
 * factory takes the local config use case first and the view-model mapper second, the reverse of
 * the constructor's order. Injection goes by type, so only the order in the factory call matters.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.PaymentMethodsEffectFactory
import unnamed.Reservations
import unnamed.ResultMapperLambda
import unnamed.SideEffect

class CreateSectionPaymentMethodSideEffect @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : SideEffect(
    Reservations.SECTION_PAYMENT_METHOD,
    PaymentMethodsEffectFactory(
        getConfigLocalUseCase,
        paymentMethodToViewModelMapper,
        3
    ),
    ResultMapperLambda.SECTION_PAYMENT_METHOD_RESULT
)
