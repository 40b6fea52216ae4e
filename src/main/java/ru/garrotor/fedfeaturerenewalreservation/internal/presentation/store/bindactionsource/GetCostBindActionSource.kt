/*
 * Binds the reservation cost use case to a DataLoader with three parts: actionFilter19 is its
 * filter, a ReservationCostFunction over the use case is its init step, and
 * ReactiveLambda.cancelErrorMapper handles errors.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.reservation.GetReservationCostUseCase
import unnamed.DataLoader
import unnamed.FixParkingEpicFunction
import unnamed.ReactiveLambda
import unnamed.ReservationCostFunction

class GetCostBindActionSource @Inject constructor(
    getReservationCostUseCase: GetReservationCostUseCase
) : DataLoader(
    filter = FixParkingEpicFunction.actionFilter19,
    init = ReservationCostFunction(getReservationCostUseCase, 1),
    errorMapper = ReactiveLambda.cancelErrorMapper
)
