package ru.galnelio.domain.usecase.location

import javax.inject.Inject

import unnamed.UseCase
import io.reactivex.Completable
import unnamed.LocationStorage

/**
 * Opens the system's location settings so the user can turn location on.
 */
class RequestLocationSettingsUseCase @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase() {

    fun buildUseCaseCompletable(): Completable = locationRepository.requestLocationSettings()
}
