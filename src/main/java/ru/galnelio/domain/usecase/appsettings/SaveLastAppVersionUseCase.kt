package ru.galnelio.domain.usecase.appsettings

import javax.inject.Inject

import ru.galnelio.domain.usecase.analytics.AnalyticsAppVersionChangedEventUseCase

import unnamed.AppSettingsRepository
import unnamed.AppVersionRepository

/**
 * Needs settings, version and the version-changed analytics use case together, so all three must
 * be bindable for injection.
 */
class SaveLastAppVersionUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    private val appVersionRepository: AppVersionRepository,
    private val analyticsAppVersionChangedEventUseCase: AnalyticsAppVersionChangedEventUseCase
)
