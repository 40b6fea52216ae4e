package ru.galnelio.domain.usecase.location

import javax.inject.Inject

import unnamed.UseCase
import unnamed.Observable2
import unnamed.DeviceSettingsRepository

class CheckLocationEnableUseCase @Inject constructor(
    val deviceSettingsRepository: DeviceSettingsRepository
) : UseCase() {

    /**
     * Returns the repository stream as is, so each emission and error passes through unchanged.
     */
    fun buildUseCaseObservable(): Observable2<Boolean> {
        return deviceSettingsRepository.isLocationEnableWhenCheckStare
    }
}
