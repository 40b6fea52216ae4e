/*
 * Provides the OPEN_SELECTED_PAYMENT_METHOD side effect, built like OpenInfoPayCashSideEffect from
 * a StateEffectFactory over an injected PaymentMethodScope, but with trailing argument 1 instead
 * of 0.
 */
package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.FixParkingEpicFunction
import unnamed.PaymentMethodScope
import unnamed.PayOutputMapperH
import unnamed.SideEffect
import unnamed.StateEffectFactory

internal class OpenSelectedPaymentMethodSideEffect @Inject constructor(
    refillOutput: PaymentMethodScope
) : SideEffect(FixParkingEpicFunction.OPEN_SELECTED_PAYMENT_METHOD,
    StateEffectFactory(refillOutput, 1),
    PayOutputMapperH.OPEN_SELECTED_PAYMENT_METHOD
)
