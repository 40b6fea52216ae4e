package ru.garrotor.fedfeaturesupport.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ActionMatcherLambda
import unnamed.ScreenActionHandler
import unnamed.SupportOutputBus

/**
 * Code 2 on the shared output bus; it must stay distinct from 0 and 1.
 */
class ClickFeedbackActionHandler @Inject constructor(
    output: SupportOutputBus,
) : AbstractQueryHandler(
    matcher = ActionMatcherLambda.defaultConverterMatcher,
    actionHandler = ScreenActionHandler(
        output,
        2,
    )
)
