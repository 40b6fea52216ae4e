/*
 * Registers the RELOAD_ACCOUNT side effect with no injected dependencies, taking both its filter
 * and its effect value, filterReloadAccountState, from PaymentActionFilter.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.PaymentActionFilter
import unnamed.SideEffect
import unnamed.SideEffectName

internal class MapToReloadUserAccountActionWithStateSideEffect @Inject constructor() : SideEffect(
    filter = PaymentActionFilter.filterReloadAccount,
    effect = PaymentActionFilter.filterReloadAccountState,
    name = SideEffectName.RELOAD_ACCOUNT
)
