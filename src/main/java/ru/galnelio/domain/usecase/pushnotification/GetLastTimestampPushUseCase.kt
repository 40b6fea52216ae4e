/*
 * Holds an injected app settings repository as a public property.
 */
package ru.galnelio.domain.usecase.pushnotification

import javax.inject.Inject
import unnamed.AppSettingsRepository

class GetLastTimestampPushUseCase @Inject constructor(val appSettingsRepository: AppSettingsRepository) {
}
