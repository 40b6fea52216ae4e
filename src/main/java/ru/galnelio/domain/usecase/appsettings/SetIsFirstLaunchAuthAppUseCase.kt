package ru.galnelio.domain.usecase.appsettings

import io.reactivex.Completable
import javax.inject.Inject

import unnamed.AppSettingsRepository
import unnamed.UseCase

/**
 * Marks the next start after sign-in as the first one (after the old account's data is cleared).
 */
class SetIsFirstLaunchAuthAppUseCase @Inject constructor(private val appSettingsRepository: AppSettingsRepository) :
    UseCase() {

    fun buildUseCase(cityId: String): Completable = appSettingsRepository.setIsFirstLaunchAuthApp(true)
}
