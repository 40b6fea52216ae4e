/*
 * Pairs the IS_ERROR filter with an effect bound to the screen output and hands both to
 * AbstractQueryHandler; the class body is empty, so everything it does comes from those.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.ActionFilterLambda2
import unnamed.OutputEffectLambda
import unnamed.SelectReservationOutput

internal class ErrorActionHandler @Inject constructor(
    output: SelectReservationOutput
) : AbstractQueryHandler(
    ActionFilterLambda2.IS_ERROR,
    // the number selects the variant of the shared effect
    OutputEffectLambda(output, 2)
)
