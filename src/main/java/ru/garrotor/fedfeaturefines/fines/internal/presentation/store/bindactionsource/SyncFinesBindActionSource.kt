package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase
import unnamed.DataLoader
import unnamed.MultiEffectLambda
import unnamed.PaymentResultMapper2
import unnamed.StateActionFilter2

/**
 * Источник обновления данных по штрафам
 */
internal class SyncFinesBindActionSource @Inject constructor(
    syncFinesUseCase: SyncFinesUseCase,
    getFinesLocalUseCase: GetFinesLocalUseCase
) :DataLoader(
    filterCondition = StateActionFilter2.syncFinesFilter,
    effectLambda = MultiEffectLambda(syncFinesUseCase, getFinesLocalUseCase, 20),
    subType = PaymentResultMapper2.TO_ERROR_FINES_CONTAINER
)
