/*
 * Builds a QueryEffectStore from the reservation id flag selector, the renewal action query
 * selector and the errorToEmpty function, and takes no dependencies.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.CityParkingFunction
import unnamed.QueryEffectStore
import unnamed.ReservationEffectLambda

class MapToCancelReservationSideEffect @Inject constructor(

) : QueryEffectStore(
    flagSelector = ReservationEffectLambda.selectReservationIdFlag,
    querySelector = ReservationEffectLambda.selectIsRenewalAction,
    function = CityParkingFunction.errorToEmpty
)
