/*
 * Injectable use case holding only the app settings repository; its body is empty.
 */
package ru.galnelio.domain.usecase.settings

import javax.inject.Inject

import unnamed.UseCase
import unnamed.AppSettingsRepository

class GetSavedValueAlarmsAndRemindersAvailabilityUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository
) : UseCase() {
}
