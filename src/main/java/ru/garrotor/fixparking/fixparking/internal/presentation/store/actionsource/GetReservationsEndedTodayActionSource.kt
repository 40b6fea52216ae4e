/*
 * Streams reservations ended today from its use case, ignoring the factory arguments. In the
 * errorToAction mapper a Throwable or a null gives null; any other value goes through
 * ReservationLambdas.endedTodayMapper.
 */
package ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.reservation.GetReservationsEndedTodayUseCase
import unnamed.ResultSource2
import unnamed.ReservationLambdas

internal class GetReservationsEndedTodayActionSource @Inject constructor(
    getReservationsEndedTodayUseCase: GetReservationsEndedTodayUseCase,
) : ResultSource2(
    dataStreamFactory = { _: Any?, _: Any?, _: Any? ->
        getReservationsEndedTodayUseCase()
    },
    errorToAction = { it: Any? ->
        it.takeUnless { it is Throwable }?.let(ReservationLambdas.endedTodayMapper)
    }
)
