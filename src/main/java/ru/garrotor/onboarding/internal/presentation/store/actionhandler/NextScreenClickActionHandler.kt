/*
 * Injectable handler that passes nextScreenClick, together with a lambda built on the injected
 * onboarding router, to the base query handler.
 */
package ru.garrotor.onboarding.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.OnboardingLambda
import unnamed.OnboardingRouter

internal class NextScreenClickActionHandler @Inject constructor(
    output: OnboardingRouter
) : AbstractQueryHandler(
    OnboardingLambda.nextScreenClick,
    OnboardingLambda(output, 2)
)
