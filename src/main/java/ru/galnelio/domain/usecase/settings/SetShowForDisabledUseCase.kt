/*
 * Receives the app settings repository and declares nothing else.
 */
package ru.galnelio.domain.usecase.settings

import javax.inject.Inject

import unnamed.UseCase
import unnamed.AppSettingsRepository

class SetShowForDisabledUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository
) : UseCase() {

}
