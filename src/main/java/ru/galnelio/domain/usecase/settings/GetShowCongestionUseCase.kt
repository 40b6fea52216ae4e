/*
 * Keeps the app settings repository and adds no members of its own.
 */
package ru.galnelio.domain.usecase.settings

import javax.inject.Inject

import unnamed.UseCase
import unnamed.AppSettingsRepository

class GetShowCongestionUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository
) : UseCase() {
}
