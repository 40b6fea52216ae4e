/*
 * Exposes the OPEN_INFO_PAY_CASH side effect as a StateEffectFactory over the injected
 * PaymentMethodScope with argument 0; OpenSelectedPaymentMethodSideEffect differs only by argument
 * 1 and its enum entries.
 */
package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.FixParkingEpicFunction
import unnamed.PaymentMethodScope
import unnamed.PayOutputMapperH
import unnamed.SideEffect
import unnamed.StateEffectFactory

internal class OpenInfoPayCashSideEffect @Inject constructor(
    refillOutput: PaymentMethodScope
) : SideEffect(FixParkingEpicFunction.OPEN_INFO_PAY_CASH,
    StateEffectFactory(refillOutput, 0),
    PayOutputMapperH.OPEN_INFO_PAY_CASH
)
