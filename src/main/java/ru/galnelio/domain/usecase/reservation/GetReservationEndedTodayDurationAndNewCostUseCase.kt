/*
 * Combines injected duration and cost use cases. Only the cost use case is publicly readable, and
 * no methods are declared.
 */
package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import unnamed.UseCase

class GetReservationEndedTodayDurationAndNewCostUseCase @Inject constructor(
        private val getUpdateDurationReservationUseCase: GetUpdateDurationReservationUseCase,
        val updateReservationCostUseCase: UpdateReservationCostUseCase
) : UseCase()
