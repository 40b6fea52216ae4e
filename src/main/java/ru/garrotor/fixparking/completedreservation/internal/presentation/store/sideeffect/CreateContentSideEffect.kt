/*
 * Builds a QueryEffectStore for the content step entirely from prebuilt shared members: the
 * content filter and action from StateActionLambda, and the content mapper from ZoneMapperLambda.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

internal class CreateContentSideEffect @Inject constructor(
    resourceManager: ResourceManager
) : QueryEffectStore(
    filter = StateActionLambda.contentFilter,
    effectGenerator = StateActionLambda.contentAction,
    errorMapper = ZoneMapperLambda.contentMapper
)
