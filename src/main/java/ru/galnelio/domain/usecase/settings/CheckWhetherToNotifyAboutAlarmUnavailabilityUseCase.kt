/*
 * Injects the exact-alarm check, the settings-section viewed getter and the getter and setter of
 * saved alarm availability, but declares no logic combining them.
 */
package ru.galnelio.domain.usecase.settings

import javax.inject.Inject

import unnamed.UseCase

class CheckWhetherToNotifyAboutAlarmUnavailabilityUseCase @Inject constructor(
    val checkAlarmsAndRemindersNotAvailableUseCase: CheckAlarmsAndRemindersNotAvailableUseCase,
    val getAppSettingsSectionViewedUseCase: GetAppSettingsSectionViewedUseCase,
    val getSavedValueAlarmsAndRemindersAvailabilityUseCase: GetSavedValueAlarmsAndRemindersAvailabilityUseCase,
    val setSavedValueAlarmsAndRemindersAvailabilityUseCase: SetSavedValueAlarmsAndRemindersAvailabilityUseCase
) : UseCase() {
}
