package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.CityParkingFunction
import unnamed.QueryEffectStore
import unnamed.ReservationEffectLambda

/**
 * Pairs the panel-tap flag and action selectors; unlike the effects around it, it uses
 * errorToFailure.
 */
class ReservationPanelTapedSideEffect @Inject constructor(

) : QueryEffectStore(
    flagSelector = ReservationEffectLambda.selectIsPanelTapFlag,
    querySelector = ReservationEffectLambda.selectIsPanelTapAction,
    function = CityParkingFunction.errorToFailure
)
