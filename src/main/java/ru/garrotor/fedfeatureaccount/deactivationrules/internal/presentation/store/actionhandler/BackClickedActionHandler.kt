/*
 * Handles the BACK_CLICKED action for deactivation rules. The effect factory ignores both of its
 * arguments and builds a BackClickedQueryEffect that holds the injected profile output.
 */
package ru.garrotor.fedfeatureaccount.deactivationrules.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.ActionFilter
import unnamed.DeactivationRulesAction
import unnamed.DeactivationRulesState
import unnamed.ProfileOutput

internal class BackClickedActionHandler @Inject constructor(
    profileOutput: ProfileOutput
) : AbstractQueryHandler(
    filter = ActionFilter.BACK_CLICKED,
    actionEffectFactory = { _: Any?, _: Any? ->
        BackClickedQueryEffect(
            output = profileOutput
        )
    }
)
