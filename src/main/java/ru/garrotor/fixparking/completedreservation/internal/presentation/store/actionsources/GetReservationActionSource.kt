/*
 * Declares the action source tagged ActionKind.getReservation for the reservation whose id is
 * injected under the name "reservationId".
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import javax.inject.Named
import ru.galnelio.domain.usecase.reservation.GetReservationEndedTodayLocalByIdUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase
import unnamed.ActionKind
import unnamed.ResultSource2
import unnamed.SyncEndedTodayAction

/**
 * The id is passed to a SyncEndedTodayAction together with the use case that reads an ended-today
 * reservation locally by id. The use case that syncs ended-today reservations is passed as well.
 */
class GetReservationActionSource @Inject constructor(
    @Named("reservationId") reservationId: Int,
    getReservationEndedTodayLocalByIdUseCase: GetReservationEndedTodayLocalByIdUseCase,
    syncReservationsEndedTodayUseCase: SyncReservationsEndedTodayUseCase
) : ResultSource2(
    SyncEndedTodayAction(
        reservationId,
        getReservationEndedTodayLocalByIdUseCase,
        syncReservationsEndedTodayUseCase
    ),
    ActionKind.getReservation
)
