/*
 * Configures a QueryEffectStore that maps to an open-parking-fixed action, building its effect
 * with ReservationChangeLambda from resources and the plate-number formatter under tag 6.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase

import unnamed.ReservationChangeLambda
import unnamed.PlateNumberFormatter
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

/**
 * Tag 6 pairs with a resources-and-formatter argument list, while tags 4, 5 and 7 of the same
 * class take other dependencies, so change the tag and its arguments together.
 */
internal class MapToOpenParkingFixedActionSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    vrpFormatter: PlateNumberFormatter,
    getAccountVehicleUseCase: GetAccountVehicleUseCase
) : QueryEffectStore(
    filter = StateActionLambda.openParkingFixedFilter,
    // the trailing number selects the body of the shared lambda class
    effectGenerator = ReservationChangeLambda(
        resourceManager,
        vrpFormatter,
        6
    ),
    errorMapper = ZoneMapperLambda.openParkingFixedMapper
)
