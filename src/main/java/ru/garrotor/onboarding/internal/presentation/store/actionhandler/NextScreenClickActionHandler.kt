package ru.garrotor.onboarding.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ActionEffectHandler
import unnamed.OnboardingRouter
import unnamed.StateActionFilter

/**
 * Runs only for the next-screen click action and hands it to the onboarding router.
 */
internal class NextScreenClickActionHandler @Inject constructor(
    output: OnboardingRouter
) : ActionEffectHandler(
    StateActionFilter.nextScreenClick,
    AbstractQueryHandler(output, 2)
)
