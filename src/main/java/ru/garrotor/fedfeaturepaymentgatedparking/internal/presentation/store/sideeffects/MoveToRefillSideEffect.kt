/*
 * Has the same shape as the exit effect, but for MOVE_TO_REFILL, with its own variant number and
 * EffectMappers.actionMapperOne.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ActionEffectLambda
import unnamed.ActionKeys
import unnamed.EffectMappers
import unnamed.PaymentGatedParkingOutput
import unnamed.SideEffect

internal class MoveToRefillSideEffect @Inject constructor(
    paymentGatedParkingOutput: PaymentGatedParkingOutput
) : SideEffect(
    ActionKeys.MOVE_TO_REFILL,
    // the number selects the variant of the shared effect
    ActionEffectLambda(paymentGatedParkingOutput, 1),
    EffectMappers.actionMapperOne
)
