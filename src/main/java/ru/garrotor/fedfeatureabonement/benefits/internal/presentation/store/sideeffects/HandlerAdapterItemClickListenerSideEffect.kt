/*
 * Registers the handlerAdapterItem query and effect from BenefitsSideEffectFunctions under
 * BindType.HANDLER_ADAPTER_ITEM_CLICK_LISTENER, through an injectable constructor that takes no
 * arguments.
 */
package ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.BenefitsSideEffectFunctions
import unnamed.BindType
import unnamed.QueryEffectStore

internal class HandlerAdapterItemClickListenerSideEffect @Inject constructor() : QueryEffectStore(
    query = BenefitsSideEffectFunctions.handlerAdapterItemQuery,
    effect = BenefitsSideEffectFunctions.handlerAdapterItemEffect,
    bindType = BindType.HANDLER_ADAPTER_ITEM_CLICK_LISTENER
)
