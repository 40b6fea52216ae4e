/*
 * Registers the EXIT side effect around the feature's output interface; unlike the build effects,
 * it takes its mapper from EffectMappers rather than PayOutputMapperF.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ActionEffectLambda
import unnamed.ActionKeys
import unnamed.EffectMappers
import unnamed.PaymentGatedParkingOutput
import unnamed.SideEffect

internal class ExitSideEffect @Inject constructor(
    paymentGatedParkingOutput: PaymentGatedParkingOutput
) : SideEffect(
    ActionKeys.EXIT,
    // the number selects the variant of the shared effect
    ActionEffectLambda(paymentGatedParkingOutput, 0),
    EffectMappers.actionMapperZero
)
