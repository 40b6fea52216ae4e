package ru.galnelio.domain.usecase.appsettings

import javax.inject.Inject

import unnamed.AppSettingsRepository
import unnamed.CompletableTask
import unnamed.UseCase

/**
 * Marks the next start after sign-in as the first one (after the old account's data is cleared).
 */
class SetIsFirstLaunchAuthAppUseCase @Inject constructor(private val appSettingsRepository: AppSettingsRepository) :
    UseCase() {

    fun buildUseCase(cityId: String): CompletableTask = appSettingsRepository.setIsFirstLaunchAuthApp(true)
}
