/*
 * Builds a QueryEffectStore from the parkings flag selector, the renewal flag query selector and
 * the setReservationIdErrorToEmpty function, and takes no dependencies.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.CityParkingFunction
import unnamed.QueryEffectStore
import unnamed.ReservationEffectLambda

class MapToSetReservationIdSideEffect @Inject constructor() : QueryEffectStore(
    flagSelector = ReservationEffectLambda.selectParkingsFlag,
    querySelector = ReservationEffectLambda.selectIsRenewalFlag,
    function = CityParkingFunction.setReservationIdErrorToEmpty
)
