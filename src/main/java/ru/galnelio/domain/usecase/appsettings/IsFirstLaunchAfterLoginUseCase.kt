/*
 * A UseCase subclass that only keeps the injected app settings repository in a public property.
 */
package ru.galnelio.domain.usecase.appsettings

import javax.inject.Inject

import unnamed.AppSettingsRepository
import unnamed.UseCase

class IsFirstLaunchAfterLoginUseCase @Inject constructor(val appSettingsRepository: AppSettingsRepository) :
    UseCase()
