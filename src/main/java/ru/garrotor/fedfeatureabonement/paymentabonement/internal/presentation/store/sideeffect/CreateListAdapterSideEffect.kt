/*
 * Builds the store that creates the list adapter. Its transformer and error handler surround a
 * ListAdapterStateEffect, which gets the injected resource manager, currency resolver and
 * internal-account availability use case, followed by the argument 0.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.paymentmethods.IsAbonementPaymentAvailableOnInternalAccountUseCase

import unnamed.CurrencyResolver
import unnamed.ListAdapterStateEffect
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.SideEffectErrorHandlers
import unnamed.SideEffectLambdas

internal class CreateListAdapterSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver,
    isAbonementPaymentAvailableOnInternalAccountUseCase: IsAbonementPaymentAvailableOnInternalAccountUseCase
) : QueryEffectStore(
    SideEffectLambdas.createListAdapterTransformer,
    ListAdapterStateEffect(
        resourceManager,
        currencyProvider,
        isAbonementPaymentAvailableOnInternalAccountUseCase,
        0
    ),
    SideEffectErrorHandlers.createListAdapterErrorHandler
)
