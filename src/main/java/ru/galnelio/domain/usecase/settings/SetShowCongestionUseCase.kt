/*
 * Holds the app settings repository; no methods are declared here.
 */
package ru.galnelio.domain.usecase.settings

import javax.inject.Inject

import unnamed.UseCase
import unnamed.AppSettingsRepository

class SetShowCongestionUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository
) : UseCase() {

}
