/*
 * Runs an effect built from the resource manager when the fine title filter matches, and routes
 * its result through the sixth error action mapping.
 */
package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.EffectLambda
import unnamed.PaymentResultMapper2
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionFilter2

/**
 * Holds no state and only hands the resource manager to the effect.
 */
internal class FineTitleSideEffect @Inject constructor(
    resourceManager: ResourceManager
) : QueryEffectStore(
    filterCondition = StateActionFilter2.fineTitleFilter,
    effectLambda = EffectLambda(resourceManager, 2),
    subType = PaymentResultMapper2.TO_ERROR_ACTION_6
)
