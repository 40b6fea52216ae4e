/*
 * Registers the USER_MESSAGE side effect with no dependencies, using filterUserMessage and
 * filterUserMessageState from PaymentActionFilter as filter and effect.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.PaymentActionFilter
import unnamed.SideEffect
import unnamed.SideEffectName

internal class UserMessageSendSideEffect @Inject constructor() : SideEffect(
    filter = PaymentActionFilter.filterUserMessage,
    effect = PaymentActionFilter.filterUserMessageState,
    name = SideEffectName.USER_MESSAGE
)
