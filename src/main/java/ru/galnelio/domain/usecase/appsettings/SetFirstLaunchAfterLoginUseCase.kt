package ru.galnelio.domain.usecase.appsettings

import io.reactivex.Completable
import javax.inject.Inject

import unnamed.AppSettingsRepository
import unnamed.AppSettingsRepository2
import unnamed.LocalStorage
import unnamed.UseCase

/**
 * Keeps whether the next start is the first one after sign-in: the flag "isFirstLaunch" of the
 * app-wide store, which the launch flow reads back (default true).
 */
class SetFirstLaunchAfterLoginUseCase @Inject constructor(private val appSettingsRepository: AppSettingsRepository) :
    UseCase() {

    fun execute(isFirstLaunch: Boolean): Completable = Completable.fromAction {
        ((appSettingsRepository as AppSettingsRepository2).preferences as LocalStorage).putBoolean("isFirstLaunch", isFirstLaunch)
    }
}
