/*
 * Pairs the IS_OPEN_RENEWAL_RESERVATION filter with an effect over the injected
 * SelectReservationOutput and passes both to AbstractQueryHandler, differing from
 * ErrorActionHandler only in filter and variant number.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.ActionFilterLambda2
import unnamed.OutputEffectLambda
import unnamed.SelectReservationOutput

internal class OpenRenewalReservationActionHandler @Inject constructor(
    selectReservationOutput: SelectReservationOutput
) : AbstractQueryHandler(
    ActionFilterLambda2.IS_OPEN_RENEWAL_RESERVATION,
    // the number selects the variant of the shared effect
    OutputEffectLambda(selectReservationOutput, 3)
)
