/*
 * Injectable action source with no dependencies of its own; it hands its base a supplier and the
 * init mapper.
 */
package ru.garrotor.onboarding.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.OnboardingLambda
import unnamed.ProviderLambda
import unnamed.ResultSource2

internal class InitActionSource @Inject constructor() :
    ResultSource2(
        ProviderLambda.intervalSupplier16,
        OnboardingLambda.initMapper
    )
