/*
 * Builds the payment-method-type store from its transformer and error handler, plus an
 * AbonementPaymentStateMapper. That mapper is given only the injected
 * IsAbonementPaymentAvailableOnInternalAccountUseCase.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.paymentmethods.IsAbonementPaymentAvailableOnInternalAccountUseCase

import unnamed.AbonementPaymentStateMapper
import unnamed.QueryEffectStore
import unnamed.SideEffectErrorHandlers
import unnamed.SideEffectLambdas

internal class GetPaymentMethodTypeSideEffect @Inject constructor(
    isAbonementPaymentAvailableOnInternalAccountUseCase: IsAbonementPaymentAvailableOnInternalAccountUseCase
) : QueryEffectStore(
    SideEffectLambdas.getPaymentMethodTypeTransformer,
    AbonementPaymentStateMapper(isAbonementPaymentAvailableOnInternalAccountUseCase),
    SideEffectErrorHandlers.getPaymentMethodTypeErrorHandler
)
