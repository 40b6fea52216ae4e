/*
 * Registers MOVE_TO_SUCCESSFUL with an EffectDispatcher that receives the resource manager as well
 * as the feature output, and maps through actionMapperTwo.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ActionKeys
import unnamed.EffectDispatcher
import unnamed.EffectMappers
import unnamed.PaymentGatedParkingOutput
import unnamed.ResourceManager
import unnamed.SideEffect

/**
 * EffectDispatcher is also built in the pay side effect, there with the output and a ticket
 * number, so the argument lists differ between the two call sites.
 */
internal class MoveToSuccessfulSideEffect @Inject constructor(
    paymentGatedParkingOutput: PaymentGatedParkingOutput,
    resourceManager: ResourceManager
) : SideEffect(
    ActionKeys.MOVE_TO_SUCCESSFUL,
    // the number selects the variant of the shared effect
    EffectDispatcher(resourceManager, paymentGatedParkingOutput, 18),
    EffectMappers.actionMapperTwo
)
