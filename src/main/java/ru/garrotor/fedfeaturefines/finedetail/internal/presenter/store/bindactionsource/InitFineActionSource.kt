/*
 * Feeds ResultSource2 a DispatchLambda built from the sync-time-checking load of all fines, the
 * local fine-by-id lookup and the "uin"-named id, labelled INIT_FINE. Although it sits with the
 * bind sources, it extends ResultSource2 rather than DataLoader and passes no StateActionFilter2.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource

import javax.inject.Inject
import javax.inject.Named
import ru.galnelio.domain.usecase.fine.GetAllFineWithCheckLastSyncTimeUseCase
import ru.galnelio.domain.usecase.fine.GetFineByIdLocalUseCase
import unnamed.ActionTypes
import unnamed.DispatchLambda
import unnamed.BasePhotoAction
import unnamed.FineDetailState
import unnamed.ResultSource2

internal class InitFineActionSource @Inject constructor(
    getFineByIdLocalUseCase: GetFineByIdLocalUseCase,
    getAllFineWithCheckLastSyncTimeUseCase: GetAllFineWithCheckLastSyncTimeUseCase,
    @Named("uin") uin: String,
) : ResultSource2(
    DispatchLambda(
        getAllFineWithCheckLastSyncTimeUseCase,
        getFineByIdLocalUseCase,
        uin,
        5
    ),
    ActionTypes.INIT_FINE
)
