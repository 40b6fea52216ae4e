package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ActionFactoryLambda2
import unnamed.EvacuationSource
import unnamed.PaymentResultMapper2
import unnamed.QueryEffectStore
import unnamed.StateActionFilter2

/**
 * Обработка нажатия выхода
 */
internal class ExitClickSideEffect @Inject constructor(
    finesOutput: EvacuationSource
) : QueryEffectStore(
    filterCondition = StateActionFilter2.exitClickFilter,
    effectLambda = ActionFactoryLambda2(finesOutput, 2),
    subType = PaymentResultMapper2.TO_ERROR_ACTION_4
)
