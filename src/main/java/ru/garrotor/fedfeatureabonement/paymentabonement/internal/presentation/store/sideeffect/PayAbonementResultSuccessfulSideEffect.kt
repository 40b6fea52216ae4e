/*
 * Builds the store for a successful abonement payment. Its transformer and error handler surround
 * a PaymentResultStateEffect, which gets the city use case, resources, screen output, currency
 * resolver, plate formatter and the argument 2. The constructor lists its parameters in a
 * different order from the one passed to the effect, so any reordering must keep each name in its
 * matching slot.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.ActionOutput
import unnamed.CurrencyResolver
import unnamed.PaymentResultStateEffect
import unnamed.PlateNumberFormatter
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.SideEffectErrorHandlers
import unnamed.SideEffectLambdas

internal class PayAbonementResultSuccessfulSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver,
    paymentAbonementOutput: ActionOutput,
    vrpFormatter: PlateNumberFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : QueryEffectStore(
    SideEffectLambdas.payAbonementResultSuccessfulTransformer,
    PaymentResultStateEffect(
        getAuthorizedCityUseCase,
        resourceManager,
        paymentAbonementOutput,
        currencyProvider,
        vrpFormatter,
        2
    ),
    SideEffectErrorHandlers.payAbonementResultSuccessfulErrorHandler
)
