package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.AmountOutputLambda
import unnamed.FixParkingEpicFunction
import unnamed.PaymentMethodScope
import unnamed.PayOutputMapperH
import unnamed.SideEffect

/**
 * Binds the exit-screen function to its output mapper; amount may be null and is handed to the
 * shared lambda unchanged.
 */
internal class ExitScreenSideEffect @Inject constructor(
    refillOutput: PaymentMethodScope,
    amount: Int?,
) : SideEffect(FixParkingEpicFunction.EXIT_SCREEN,
    // the trailing number selects the effect variant of the shared lambda class
    AmountOutputLambda(amount, refillOutput, 25),
    PayOutputMapperH.EXIT_SCREEN)
