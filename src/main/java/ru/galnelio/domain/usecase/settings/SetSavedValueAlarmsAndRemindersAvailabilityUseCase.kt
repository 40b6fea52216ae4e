/*
 * Injectable use case holding the app settings repository, with an empty body.
 */
package ru.galnelio.domain.usecase.settings

import javax.inject.Inject

import unnamed.UseCase
import unnamed.AppSettingsRepository

class SetSavedValueAlarmsAndRemindersAvailabilityUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository
) : UseCase() {
}
