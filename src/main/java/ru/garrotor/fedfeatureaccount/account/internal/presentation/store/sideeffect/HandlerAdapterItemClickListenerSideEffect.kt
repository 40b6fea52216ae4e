/*
 * Extends QueryEffectStore rather than DataLoader, passing the HANDLER_ADAPTER_ITEM_CLICK_LISTENER
 * filter and effect kind with an ActionEffectFactory2 over the output and the constant 4.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffectFactory2
import unnamed.ActionFilter
import unnamed.EffectKind
import unnamed.ProfileOutput
import unnamed.QueryEffectStore

internal class HandlerAdapterItemClickListenerSideEffect @Inject constructor(
    output: ProfileOutput
) : QueryEffectStore(
    ActionFilter.HANDLER_ADAPTER_ITEM_CLICK_LISTENER,
    ActionEffectFactory2(output, 4),
    EffectKind.HANDLER_ADAPTER_ITEM_CLICK_LISTENER
)
