/*
 * Receives the device settings repository plus use cases for settings-section viewed state and
 * saved notification availability, with nothing in its body using them.
 */
package ru.galnelio.domain.usecase.settings

import javax.inject.Inject

import unnamed.UseCase
import unnamed.DeviceSettingsRepository

class CheckWhetherToNotifyAboutUnavailabilityNotificationUseCase @Inject constructor(
    val deviceSettingsRepository: DeviceSettingsRepository,
    val getAppSettingsSectionViewedUseCase: GetAppSettingsSectionViewedUseCase,
    val getSavedValueNotificationAvailabilityUseCase: GetSavedValueNotificationAvailabilityUseCase,
    val setSavedValueNotificationAvailabilityUseCase: SetSavedValueNotificationAvailabilityUseCase
) : UseCase() {

}
