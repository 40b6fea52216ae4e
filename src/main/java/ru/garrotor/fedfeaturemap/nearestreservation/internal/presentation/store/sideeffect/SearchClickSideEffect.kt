/*
 * Declares a QueryEffectStore tagged SEARCH_CLICK that pairs searchClickFilter with an
 * ActionHandlerLambda over the shared ClickOutput, using integer argument 4.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionFilterLambda2
import unnamed.ActionHandlerLambda
import unnamed.ClickOutput
import unnamed.EffectTag
import unnamed.QueryEffectStore

internal class SearchClickSideEffect @Inject constructor(
    output: ClickOutput
): QueryEffectStore(
    filter = ActionFilterLambda2.searchClickFilter,
    effectHandler = ActionHandlerLambda(output, 4),
    effectTag = EffectTag.SEARCH_CLICK
)
