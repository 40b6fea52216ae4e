/*
 * Hands AbstractQueryHandler the IS_RESERVATION_FINISHED filter and an OutputEffectLambda over the
 * screen output; it has the same shape as the other output-based handlers, changing only the
 * filter and variant number.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.ActionFilterLambda2
import unnamed.OutputEffectLambda
import unnamed.SelectReservationOutput

internal class ReservationFinishedActionHandler @Inject constructor(
    selectReservationOutput: SelectReservationOutput
) : AbstractQueryHandler(
    ActionFilterLambda2.IS_RESERVATION_FINISHED,
    // the number selects the variant of the shared effect
    OutputEffectLambda(selectReservationOutput, 4)
)
