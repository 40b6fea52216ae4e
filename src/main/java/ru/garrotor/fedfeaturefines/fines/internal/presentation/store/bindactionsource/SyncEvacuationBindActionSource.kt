package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import unnamed.DataLoader
import unnamed.PaymentResultMapper2
import unnamed.StateActionFilter2
import unnamed.UseCaseLambda

/**
 * Источник обновления эвакуаций
 */
internal class SyncEvacuationBindActionSource @Inject constructor(
    getEvacuationsUseCase: GetEvacuationsUseCase
) : DataLoader(
    filterCondition = StateActionFilter2.syncEvacuationFilter,
    effectLambda = UseCaseLambda(getEvacuationsUseCase, 28),
    subType = PaymentResultMapper2.TO_ERROR_EVACUATION_HOLDER_1
)
