/*
 * Has the same shape as the not-successful side effect, but uses the moveToOpenSuccessful key, its
 * own state mapper and EffectLambda argument 4.
 */
package ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.EffectLambda
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.SessionInfoKeys
import unnamed.StateMapperFunction

class MoveToOpenSuccessfulSideEffect @Inject constructor(
    resourceManager: ResourceManager
) : QueryEffectStore(
    SessionInfoKeys.moveToOpenSuccessful,
    EffectLambda(resourceManager, 4),
    StateMapperFunction.moveToOpenSuccessful
)
