package ru.garrotor.fedfeatureaccount.deactivationrules.internal.presentation.store.actionhandler

import unnamed.AccountActionHandler
import unnamed.ProfileOutput

/**
 * Back from the deactivation rules screen: the profile output leaves the screen, back to the
 * profile. The profile output must be the [AccountActionHandler], which holds the router.
 */
internal fun BackClickedQueryEffect(output: ProfileOutput) {
    (output as AccountActionHandler).router.exit()
}
