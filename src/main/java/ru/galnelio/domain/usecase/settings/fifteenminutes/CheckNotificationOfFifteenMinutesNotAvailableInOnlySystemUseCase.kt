/*
 * Emits true only when the fifteen-minute alert is switched on in the app while the device reports
 * notifications disabled, so the system setting alone blocks it.
 */
package ru.galnelio.domain.usecase.settings.fifteenminutes

import javax.inject.Inject
import unnamed.DeviceSettingsRepository
import unnamed.NoParams
import unnamed.Observable
import unnamed.UseCase

/**
 * Проверка доступности оповещений "15 минут до конца сессии" в системных параметрах устройства
 */
class CheckNotificationOfFifteenMinutesNotAvailableInOnlySystemUseCase @Inject constructor(
    val deviceSettingsRepository: DeviceSettingsRepository,
    private val getNotificationParkingFifteenMinutesUseCase: GetNotificationParkingFifteenMinutesUseCase
) : UseCase() {

    fun buildUseCase(params: NoParams): Observable<Boolean> {
        // The device check runs inside map, so each app value is paired with the current system
        // state; a false app value short-circuits the check.
        return getNotificationParkingFifteenMinutesUseCase.buildUseCase(params)
            .map { isFifteenMinutesNotificationEnabledInApp ->
                isFifteenMinutesNotificationEnabledInApp && !deviceSettingsRepository.areNotificationsEnabled()
            }
    }
}
