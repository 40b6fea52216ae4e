/*
 * Holds an injected reservation cost use case as a public property.
 */
package ru.galnelio.data.manager

import javax.inject.Inject
import ru.galnelio.domain.usecase.reservation.GetReservationCostUseCase

class GetCostSchedulerFirst @Inject constructor(
    val getReservationCostUseCase: GetReservationCostUseCase,
)
