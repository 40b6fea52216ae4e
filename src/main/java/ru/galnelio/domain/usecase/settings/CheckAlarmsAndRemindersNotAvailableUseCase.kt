package ru.galnelio.domain.usecase.settings

import android.app.AlarmManager
import android.content.Context
import android.os.Build

import io.reactivex.Observable
import javax.inject.Inject

import unnamed.DeviceSettingsRepository
import unnamed.DeviceSettingsRepositoryImpl
import unnamed.UseCase

class CheckAlarmsAndRemindersNotAvailableUseCase @Inject constructor(
    val deviceSettingsRepository: DeviceSettingsRepository
) : UseCase() {
    /**
     * Emits true when exact alarms cannot be scheduled; the value is computed before
     * Observable.just is called.
     */
    fun getAlarmsAndRemindersUnavailable(): Observable<*> {
        val repositoryImpl = deviceSettingsRepository as DeviceSettingsRepositoryImpl
        // Exact alarms need no special permission before Android 12
        val enabled = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            true
        } else {
            // "alarm" is the ALARM_SERVICE name, so the cast to AlarmManager matches it.
            val systemService = repositoryImpl.context.getSystemService(Context.ALARM_SERVICE)
            (systemService as AlarmManager).canScheduleExactAlarms()
        }
        return Observable.just(!enabled)
    }
}
