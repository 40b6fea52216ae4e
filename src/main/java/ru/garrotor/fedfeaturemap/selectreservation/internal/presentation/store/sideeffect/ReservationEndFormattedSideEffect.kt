/*
 * Builds a QueryEffectStore from the other flag selector and the printErrorEmpty function. Unlike
 * the other effects here, its query selector is a ReservationSelectionFunction built with the
 * injected TimeManager and 0.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.CityParkingFunction
import unnamed.QueryEffectStore
import unnamed.ReservationEffectLambda
import unnamed.ReservationSelectionFunction
import unnamed.TimeManager

class ReservationEndFormattedSideEffect @Inject constructor(
    timeManager: TimeManager
) : QueryEffectStore(
    flagSelector = ReservationEffectLambda.selectIsOtherFlag,
    querySelector = ReservationSelectionFunction(
        timeManager,
        0
    ),
    function = CityParkingFunction.printErrorEmpty
)
