/*
 * Builds the pay store around a PaymentMethodSelectionEffect, which gets the screen output, the
 * use case that saves the selected payment method, resources, currency resolver and plate
 * formatter. The injected ActionOutput is cast to PaymentParkingOutput while the store is being
 * constructed. A bound output that does not implement PaymentParkingOutput therefore fails with
 * ClassCastException as soon as this class is injected.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase

import unnamed.ActionOutput
import unnamed.CurrencyResolver
import unnamed.PaymentMethodSelectionEffect
import unnamed.PaymentParkingOutput
import unnamed.PlateNumberFormatter
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.SideEffectErrorHandlers
import unnamed.SideEffectLambdas

internal class PayAbonementSideEffect @Inject constructor(
    paymentAbonementOutput: ActionOutput,
    saveSelectedPaymentMethodUseCase: SaveSelectedPaymentMethodUseCase,
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver,
    vrpFormatter: PlateNumberFormatter
) : QueryEffectStore(
    SideEffectLambdas.payAbonementTransformer,
    PaymentMethodSelectionEffect(
        // The screen's output also opens the payment (PaymentParkingOutput.openPayment).
        paymentAbonementOutput as PaymentParkingOutput,
        saveSelectedPaymentMethodUseCase,
        resourceManager,
        currencyProvider,
        vrpFormatter
    ),
    SideEffectErrorHandlers.payAbonementErrorHandler
)
