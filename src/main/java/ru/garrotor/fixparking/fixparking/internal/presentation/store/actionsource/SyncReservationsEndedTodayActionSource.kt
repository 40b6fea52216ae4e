/*
 * Runs the sync of reservations ended today through its use case, ignoring the factory arguments.
 * The errorToAction mapper returns each value unchanged as the action, except a Throwable, which
 * becomes null.
 */
package ru.garrotor.fixparking.fixparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase
import unnamed.ResultSource2

internal class SyncReservationsEndedTodayActionSource @Inject constructor(
    syncReservationsEndedTodayUseCase: SyncReservationsEndedTodayUseCase,
) : ResultSource2(
    dataStreamFactory = { _: Any?, _: Any?, _: Any? ->
        syncReservationsEndedTodayUseCase()
    },
    errorToAction = { it: Any? ->
        it.takeUnless { it is Throwable }
    }
)
