/*
 * Binds the exit filter to an ExitEffectLambda built from the injected Router3 and the integer 0,
 * registered under SideEffectName.EXIT.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ExitEffectLambda
import unnamed.PaymentActionFilter
import unnamed.Router3
import unnamed.SideEffect
import unnamed.SideEffectName

internal class ExitSideEffect @Inject constructor(output: Router3) : SideEffect(
    filter = PaymentActionFilter.filterExit,
    effect = ExitEffectLambda(output, 0),
    name = SideEffectName.EXIT
)
