/*
 * Builds a QueryEffectStore from the pending flag selector, the open renewal action query selector
 * and the openRenewalErrorToEmpty function, and takes no dependencies.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.CityParkingFunction
import unnamed.QueryEffectStore
import unnamed.ReservationEffectLambda

class MapToOpenRenewalReservationSideEffect @Inject constructor(

) : QueryEffectStore(
    flagSelector = ReservationEffectLambda.selectPendingFlag,
    querySelector = ReservationEffectLambda.selectIsOpenRenewalAction,
    function = CityParkingFunction.openRenewalErrorToEmpty
)
