package ru.galnelio.domain.usecase.appsettings

import io.reactivex.Completable
import javax.inject.Inject

import unnamed.AppSettingsRepository
import unnamed.NoParams
import unnamed.UseCase

/**
 * Marks that the app has been started after sign-in (the first-launch flag becomes false).
 */
class SetIsNotFirstLaunchAuthAppUseCase @Inject constructor(private val appSettingsRepository: AppSettingsRepository) :
    UseCase() {

    fun execute(params: NoParams): Completable = appSettingsRepository.setIsFirstLaunchAuthApp(false)
}
