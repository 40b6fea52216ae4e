/*
 * Registers a side effect with no dependencies under PAYMENT_FAILURE; both its filter and its
 * effect come from PaymentActionFilter.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.PaymentActionFilter
import unnamed.SideEffect
import unnamed.SideEffectName

internal class FailurePaymentSideEffect @Inject constructor() : SideEffect(
    filter = PaymentActionFilter.filterPaymentFailure,
    effect = PaymentActionFilter.filterPaymentFailureEffect,
    name = SideEffectName.PAYMENT_FAILURE
)
