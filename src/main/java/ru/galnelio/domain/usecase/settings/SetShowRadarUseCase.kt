/*
 * Only stores the app settings repository; the body is empty.
 */
package ru.galnelio.domain.usecase.settings

import javax.inject.Inject

import unnamed.UseCase
import unnamed.AppSettingsRepository

class SetShowRadarUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository
) : UseCase() {

}
