/*
 * Pairs the PaymentFlowLambda filter and handler for a successful fine payment in a
 * QueryEffectStore tagged SUCCESSFUL_PAY_FINE, which needs no injected dependencies.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect.fine.result

import javax.inject.Inject

import unnamed.EffectKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

internal class SuccessfulPayFineSideEffect @Inject constructor() : QueryEffectStore(
    filter = PaymentFlowLambda.successfulPayFineFilter,
    handler = PaymentFlowLambda.successfulPayFineHandler,
    kind = EffectKind.SUCCESSFUL_PAY_FINE
)
