/*
 * Registers the PAY side effect: an EffectDispatcher gets the feature output and the ticket
 * number, and actionMapperFour is the mapper.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ActionKeys
import unnamed.EffectDispatcher
import unnamed.EffectMappers
import unnamed.PaymentGatedParkingOutput
import unnamed.SideEffect

internal class PaySideEffect @Inject constructor(
    paymentGatedParkingOutput: PaymentGatedParkingOutput,
    ticketNumber: String
) : SideEffect(
    ActionKeys.PAY,
    // the number selects the variant of the shared effect
    EffectDispatcher(paymentGatedParkingOutput, ticketNumber, 19),
    EffectMappers.actionMapperFour
)
