/*
 * Ties the onboarding state and action types to the shared base view controller, passing it the
 * injected store and null as the second argument.
 */
package ru.garrotor.onboarding.internal.presentation.viewcontroller

import javax.inject.Inject

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.OnboardingState
import unnamed.ReduxStore
import unnamed.ActionBase

internal class OnboardingViewController @Inject constructor(
    store: ReduxStore
) : BaseViewController<OnboardingState, ActionBase, ComponentOwner>(
    store,
    null
)
