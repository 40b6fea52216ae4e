package ru.galnelio.domain.usecase.selectedrefillmethod

import javax.inject.Inject

import unnamed.UseCase
import unnamed.AppSettingsRepository

/**
 * Depends only on the app settings repository, kept as a property.
 */
class SaveSelectedPayMethodWrapperUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository
) : UseCase() {
}
