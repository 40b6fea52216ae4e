/*
 * Builds the exit store from the exit transformer and error handler, plus an OutputStateEffect
 * over the injected ActionOutput with the argument 1.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionOutput
import unnamed.OutputStateEffect
import unnamed.QueryEffectStore
import unnamed.SideEffectErrorHandlers
import unnamed.SideEffectLambdas

internal class ExitPaymentAbonementSideEffect @Inject constructor(
    output: ActionOutput
) : QueryEffectStore(
    SideEffectLambdas.exitTransformer,
    OutputStateEffect(output, 1),
    SideEffectErrorHandlers.exitErrorHandler
)
