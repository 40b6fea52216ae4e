/*
 * Exposes, as a Boolean Observable, the location-enabled state read from the device settings
 * repository.
 */
package ru.galnelio.domain.usecase.location

import io.reactivex.Observable
import javax.inject.Inject

import unnamed.UseCase
import unnamed.DeviceSettingsRepository

class CheckLocationEnableUseCase @Inject constructor(
    val deviceSettingsRepository: DeviceSettingsRepository
) : UseCase() {

    fun buildUseCaseObservable(): Observable<Boolean> {
        // Passes the repository's stream through unchanged, with no mapping or threading added.
        return deviceSettingsRepository.isLocationEnableWhenCheckStare
    }
}
