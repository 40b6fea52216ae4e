/*
 * Emits true only when the session-expired alert is on in the app while the device reports
 * notifications disabled, so the system setting alone blocks it.
 */
package ru.galnelio.domain.usecase.settings.hasexpired

import javax.inject.Inject
import unnamed.DeviceSettingsRepository
import unnamed.NoParams
import unnamed.Observable
import unnamed.UseCase

/**
 * Проверка доступности оповещений о завершении парковочной сессии в системных параметрах устройства
 */
class CheckNotificationOfHasExpiredNotAvailableInOnlySystemUseCase @Inject constructor(
    val deviceSettingsRepository: DeviceSettingsRepository,
    private val getNotificationParkingHasExpiredUseCase: GetNotificationParkingHasExpiredUseCase
) : UseCase() {

    fun buildUseCase(params: NoParams): Observable<Boolean> {
        // The device check runs inside map, so each app value is checked against the current
        // system state; a false app value skips it.
        return getNotificationParkingHasExpiredUseCase.buildUseCase(params)
            .map { isHasExpiredNotificationEnabledInApp ->
                isHasExpiredNotificationEnabledInApp && !deviceSettingsRepository.areNotificationsEnabled()
            }
    }
}
