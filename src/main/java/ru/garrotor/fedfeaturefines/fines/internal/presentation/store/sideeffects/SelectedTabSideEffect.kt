/*
 * Pairs the selected-tab filter and effect from StateReducerLambda into a side effect that needs
 * no injected dependencies.
 */
package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.PaymentResultMapper2
import unnamed.QueryEffectStore
import unnamed.StateReducerLambda

internal class SelectedTabSideEffect @Inject constructor() : QueryEffectStore(
    filterCondition = StateReducerLambda.SELECTED_TAB_FILTER,
    effectLambda = StateReducerLambda.SELECTED_TAB_EFFECT,
    subType = PaymentResultMapper2.TO_ERROR_ACTION_9
)
