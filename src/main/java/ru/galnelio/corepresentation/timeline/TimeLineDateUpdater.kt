/*
 * Declares an injectable class whose constructor takes a reservation cost use case, a cost
 * scheduler and a ResourceConfig, but stores none of them.
 */
package ru.galnelio.corepresentation.timeline

import javax.inject.Inject

import ru.galnelio.data.manager.GetCostSchedulerFirst
import ru.galnelio.domain.usecase.reservation.GetReservationCostUseCase

import unnamed.ResourceConfig

class TimeLineDateUpdater @Inject constructor(
    getReservationCostUseCase: GetReservationCostUseCase,
    getCostScheduler: GetCostSchedulerFirst,
    timeLineIntervalCreator: ResourceConfig
)
