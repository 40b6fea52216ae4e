/*
 * Injectable holder of an AppSettingsRepository; it declares no methods of its own.
 */
package ru.galnelio.domain.usecase.onboarding

import javax.inject.Inject

import unnamed.AppSettingsRepository

class SetIsNeedShowOnboardingUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository
)
