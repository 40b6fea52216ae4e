/*
 * Configures a QueryEffectStore for the parking-time section, with the effect built by
 * PaymentReservationLambda from the time manager and resources.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.PaymentReservationLambda
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.TimeManager
import unnamed.ZoneMapperLambda

/**
 * Tag 7 here selects within PaymentReservationLambda; the same number passed to
 * ReservationChangeLambda in the update-reservation side effect is a separate selection in another
 * class.
 */
internal class CreateSectionParkingTimeSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    timeManager: TimeManager
) : QueryEffectStore(
    filter = StateActionLambda.parkingTimeFilter,
    // the trailing number selects the body of the shared lambda class
    effectGenerator = PaymentReservationLambda(
        timeManager,
        resourceManager,
        7
    ),
    errorMapper = ZoneMapperLambda.parkingTimeMapper
)
