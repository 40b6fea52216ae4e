package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects

import javax.inject.Inject
import ru.galnelio.domain.usecase.evacuation.SaveSelectedEvacuationCacheUseCase
import unnamed.EvacuationSource
import unnamed.MultiEffectLambda
import unnamed.PaymentResultMapper2
import unnamed.QueryEffectStore
import unnamed.StateActionFilter2

/**
 * Переход к деталке выбранной эвакуации
 */
internal class EvacuationDetailOpenSideEffect @Inject constructor(
    finesOutput: EvacuationSource,
    saveSelectedEvacuationCacheUseCase: SaveSelectedEvacuationCacheUseCase
) : QueryEffectStore(
    filterCondition = StateActionFilter2.evacuationDetailOpenFilter,
    effectLambda = MultiEffectLambda(saveSelectedEvacuationCacheUseCase, finesOutput, 21),
    subType = PaymentResultMapper2.TO_ERROR_ACTION_2
)
