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
) {

    /**
     * Saves the running version as the last one; when an earlier start ran another version, that
     * change is reported first. The very first start only saves.
     */
    operator fun invoke() {
        val currentVersion = appVersionRepository.version
        val lastVersion = appSettingsRepository.lastAppVersion
        if (lastVersion != null && lastVersion != currentVersion) {
            analyticsAppVersionChangedEventUseCase.sendAppVersionChanged(lastVersion, currentVersion)
        }
        appSettingsRepository.lastAppVersion = currentVersion
    }
}
