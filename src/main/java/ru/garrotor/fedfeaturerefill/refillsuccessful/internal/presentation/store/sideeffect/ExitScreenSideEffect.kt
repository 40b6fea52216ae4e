/*
 * Store side effect that reacts only to back actions by calling the refill-successful output with
 * the injected back-to-main flag, while its mapper returns the current state unchanged.
 */
package ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.QueryEffectStore
import unnamed.RefillSuccessfulBackAction
import unnamed.RefillSuccessfulOutput

class ExitScreenSideEffect @Inject constructor(
    refillSuccessfulOutput: RefillSuccessfulOutput,
    backToMainScreen: Boolean
) : QueryEffectStore(
    actionFilter = { action: Any? -> action is RefillSuccessfulBackAction },
    emitter = { refillSuccessfulOutput.output(backToMainScreen) },
    mapper = { current: Any?, _: Any? -> current },
)
