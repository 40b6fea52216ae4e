/*
 * Binds a ready-made PaymentFlowLambda filter and handler into a QueryEffectStore tagged
 * SUCCESSFUL_PAY_EXPAND_OPTION, which injection builds without any dependencies.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect.expandoption.result

import javax.inject.Inject

import unnamed.EffectKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

internal class SuccessfulPayExpandOptionSideEffect @Inject constructor() : QueryEffectStore(
    filter = PaymentFlowLambda.successfulPayExpandOptionFilter,
    handler = PaymentFlowLambda.successfulPayExpandOptionHandler,
    kind = EffectKind.SUCCESSFUL_PAY_EXPAND_OPTION
)
