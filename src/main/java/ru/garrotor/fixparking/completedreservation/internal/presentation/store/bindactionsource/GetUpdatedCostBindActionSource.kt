/*
 * Configures a DataLoader that fetches an updated cost through the use case for reservations ended
 * today, pairing that effect with the updated-cost filter and mapper.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.GetReservationEndedTodayDurationAndNewCostUseCase

import unnamed.ReservationChangeLambda
import unnamed.DataLoader
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

/**
 * Changing the 4 alone would select another body of ReservationChangeLambda while still passing
 * these same arguments; other files build it with different dependencies under tags 5, 6 and 7.
 */
class GetUpdatedCostBindActionSource @Inject constructor(
    getReservationEndedTodayDurationAndNewCostUseCase: GetReservationEndedTodayDurationAndNewCostUseCase,
    resourceManager: ResourceManager
) : DataLoader(
    filter = StateActionLambda.updatedCostFilter,
    // the trailing number selects the body of the shared lambda class
    effect = ReservationChangeLambda(
        getReservationEndedTodayDurationAndNewCostUseCase,
        resourceManager,
        4
    ),
    mapper = ZoneMapperLambda.updatedCostMapper
)
