/*
 * Declares a QueryEffectStore tagged OPEN_SETTINGS that pairs openSettingsFilter with an
 * ActionHandlerLambda over the shared ClickOutput, using integer argument 3.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionFilterLambda2
import unnamed.ActionHandlerLambda
import unnamed.ClickOutput
import unnamed.EffectTag
import unnamed.QueryEffectStore

internal class OpenSettingsPermissionSideEffect @Inject constructor(
    output: ClickOutput
): QueryEffectStore(
    filter = ActionFilterLambda2.openSettingsFilter,
    effectHandler = ActionHandlerLambda(output, 3),
    effectTag = EffectTag.OPEN_SETTINGS
)
