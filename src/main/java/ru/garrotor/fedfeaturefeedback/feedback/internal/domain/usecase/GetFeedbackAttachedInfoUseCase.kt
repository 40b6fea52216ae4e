/*
 * Holds the app and device settings repositories for injection. Its companion offers two static
 * helpers that append the digit "0" or "1" to a nullable string through StringHelpers.concat.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase

import javax.inject.Inject
import unnamed.AppSettingsRepository
import unnamed.DeviceSettingsRepository
import unnamed.StringHelpers

class GetFeedbackAttachedInfoUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository,
    val deviceSettingsRepository: DeviceSettingsRepository
) {

    companion object {
        @JvmStatic
        fun appendZero(value: String?): String = StringHelpers.concat(value, "0")

        @JvmStatic
        fun appendOne(value: String?): String = StringHelpers.concat(value, "1")
    }
}
