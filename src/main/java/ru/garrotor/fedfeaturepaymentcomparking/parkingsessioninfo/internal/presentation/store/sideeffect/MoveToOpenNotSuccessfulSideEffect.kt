/*
 * A side effect under the moveToOpenNotSuccessful key: an EffectLambda over the resource manager
 * with argument 3, plus the matching state mapper. The successful version passes 4.
 */
package ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.EffectLambda
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.SessionInfoKeys
import unnamed.StateMapperFunction

class MoveToOpenNotSuccessfulSideEffect @Inject constructor(
    resourceManager: ResourceManager
) : QueryEffectStore(
    SessionInfoKeys.moveToOpenNotSuccessful,
    EffectLambda(resourceManager, 3),
    StateMapperFunction.moveToOpenNotSuccessful
)
