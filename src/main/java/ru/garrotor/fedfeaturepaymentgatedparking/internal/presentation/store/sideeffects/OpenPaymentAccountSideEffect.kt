/*
 * Registers OPEN_PAYMENT_ACCOUNT on the feature output; it is the only side effect here that uses
 * EffectMappers.errorActionMapper.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ActionEffectLambda
import unnamed.ActionKeys
import unnamed.EffectMappers
import unnamed.PaymentGatedParkingOutput
import unnamed.SideEffect

internal class OpenPaymentAccountSideEffect @Inject constructor(
    output: PaymentGatedParkingOutput
) : SideEffect(
    ActionKeys.OPEN_PAYMENT_ACCOUNT,
    // the number selects the variant of the shared effect
    ActionEffectLambda(output, 2),
    EffectMappers.errorActionMapper
)
