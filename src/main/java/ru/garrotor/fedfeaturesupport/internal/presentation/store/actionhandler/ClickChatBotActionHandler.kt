package ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ActionMatcherLambda
import unnamed.ScreenActionHandler
import unnamed.SupportOutputBus

/**
 * Same output bus as the back handler; code 1 tells this click apart.
 */
internal class ClickChatBotActionHandler @Inject constructor(
    output: SupportOutputBus
) : AbstractQueryHandler(
    matcher = ActionMatcherLambda.onDialogFinishedMatcher,
    actionHandler = ScreenActionHandler(output, 1)
)
