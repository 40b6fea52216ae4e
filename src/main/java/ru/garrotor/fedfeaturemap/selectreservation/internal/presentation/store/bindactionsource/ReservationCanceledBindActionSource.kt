/*
 * Reuses the OutputEffectLambda seen in the action handlers but under DataLoader, with the
 * IS_RESERVATION_CANCELED filter and RESERVATION_CANCELED_ERROR, so this output effect also gets
 * an error constant.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.CityParkingFunction
import unnamed.DataLoader
import unnamed.OutputEffectLambda
import unnamed.ReservationEffectLambda
import unnamed.SelectReservationOutput

/**
 * Only the screen output is injected; the filter, variant number and error constant are fixed at
 * compile time.
 */
internal class ReservationCanceledBindActionSource @Inject constructor(
    selectReservationOutput: SelectReservationOutput
) : DataLoader(
    ReservationEffectLambda.IS_RESERVATION_CANCELED,
    // the number selects the variant of the shared effect
    OutputEffectLambda(selectReservationOutput, 5),
    CityParkingFunction.RESERVATION_CANCELED_ERROR
)
