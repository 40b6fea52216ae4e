package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ActionFactoryLambda2
import unnamed.EvacuationSource
import unnamed.PaymentResultMapper2
import unnamed.QueryEffectStore
import unnamed.StateActionFilter2

/**
 * Переход к деталке выбранного штрафа
 */
internal class FineDetailOpenSideEffect @Inject constructor(
    finesOutput: EvacuationSource
) : QueryEffectStore(
    filterCondition = StateActionFilter2.fineDetailOpenFilter,
    effectLambda = ActionFactoryLambda2(finesOutput, 3),
    subType = PaymentResultMapper2.TO_ERROR_ACTION_3
)
