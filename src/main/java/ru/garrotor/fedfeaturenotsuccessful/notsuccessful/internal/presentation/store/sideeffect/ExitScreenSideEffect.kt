/*
 * Registers the exit side effect in QueryEffectStore under SessionInfoKeys.EXIT_SIDE_EFFECT. It
 * runs ExitScreenContext's exitScreenRequest and maps state with StateMapperFunction.EXIT.
 */
package ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ExitScreenContext
import unnamed.QueryEffectStore
import unnamed.SessionInfoKeys
import unnamed.StateMapperFunction

internal class ExitScreenSideEffect @Inject constructor(
        notSuccessfulOutput: ExitScreenContext
) : QueryEffectStore(
        queryKey = SessionInfoKeys.EXIT_SIDE_EFFECT,
        queryEffect = notSuccessfulOutput::exitScreenRequest,
        stateMapperFunction = StateMapperFunction.EXIT
)
