/*
 * Builds the store for the change-method click from its transformer and error handler, plus an
 * OutputStateEffect that holds the injected ActionOutput and the argument 0.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionOutput
import unnamed.OutputStateEffect
import unnamed.QueryEffectStore
import unnamed.SideEffectErrorHandlers
import unnamed.SideEffectLambdas

internal class ChangeMethodPaymentAbonementClickSideEffect @Inject constructor(
    paymentParkingOutput: ActionOutput
) : QueryEffectStore(
    SideEffectLambdas.changeMethodClickTransformer,
    OutputStateEffect(paymentParkingOutput, 0),
    SideEffectErrorHandlers.changeMethodClickErrorHandler
)
