/*
 * Registers a tab setup side effect that uses StateReducerLambda's checkCondition as its filter
 * and isCardAction as its effect, and needs no injected dependencies.
 */
package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.PaymentResultMapper2
import unnamed.QueryEffectStore
import unnamed.StateReducerLambda

internal class SetupTabLayoutsSideEffect @Inject constructor() : QueryEffectStore(
    filterCondition = StateReducerLambda.checkCondition,
    effectLambda = StateReducerLambda.isCardAction,
    subType = PaymentResultMapper2.TO_ERROR_ACTION_10,
)
