/*
 * Registers the adapter item click side effect by handing a filter, a handler and a dispatch
 * function to QueryEffectStore; its constructor needs no dependencies.
 */
package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionFilterLambda2
import unnamed.DispatchFunction2
import unnamed.QueryEffectStore

internal class HandlerAdapterItemClickListenerSideEffect @Inject constructor(
) : QueryEffectStore(
    ActionFilterLambda2.adapterItemClickFilter,
    ActionFilterLambda2.adapterItemClickHandler,
    DispatchFunction2.adapterItemClick
)
