/*
 * Builds an EffectBinder whose matcher accepts only SuccessfulAction.Exit. Its side effect passes
 * that action to RefillSuccessfulOutput.route, and its queryEffect does nothing.
 */
package ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.EffectBinder
import unnamed.RefillSuccessfulOutput
import unnamed.SuccessfulAction

internal class ExitScreenSideEffect @Inject constructor(
    refillSuccessfulOutput: RefillSuccessfulOutput
) : EffectBinder(
    matcher = { action -> action is SuccessfulAction.Exit },
    sideEffect = { action ->
        refillSuccessfulOutput.route(action)
    },
    queryEffect = { }
)
