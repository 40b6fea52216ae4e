package ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ActionMatcherLambda
import unnamed.ScreenActionHandler
import unnamed.SupportOutputBus

/**
 * Routes the back-click action to the output bus with code 0; the chat bot uses 1 and feedback 2.
 */
internal class ClickBackActionHandler @Inject constructor(
    output: SupportOutputBus
) : AbstractQueryHandler(
    matcher = ActionMatcherLambda.backActionMatcher,
    actionHandler = ScreenActionHandler(output, 0)
)
