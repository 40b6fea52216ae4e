/*
 * Declares a QueryEffectStore tagged MAP_OBJECT_CLICK that pairs mapObjectClickFilter with an
 * ActionHandlerLambda over ClickOutput, using integer argument 2, distinct from the click
 * handlers' 0 and 1.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionFilterLambda2
import unnamed.ActionHandlerLambda
import unnamed.ClickOutput
import unnamed.EffectTag
import unnamed.QueryEffectStore

internal class MapObjectClickProcessingSideEffect @Inject constructor(
    output: ClickOutput
): QueryEffectStore(
    filter = ActionFilterLambda2.mapObjectClickFilter,
    effectHandler = ActionHandlerLambda(output, 2),
    effectTag = EffectTag.MAP_OBJECT_CLICK
)
