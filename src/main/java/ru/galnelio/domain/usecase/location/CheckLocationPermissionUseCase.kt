package ru.galnelio.domain.usecase.location

import javax.inject.Inject

import unnamed.UseCase
import unnamed.LocationStorage
import io.reactivex.Single

class CheckLocationPermissionUseCase @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase() {

    /**
     * Delegates directly to the storage; the Single emits whether the location permission is
     * granted.
     */
    fun buildUseCaseSingle(): Single<Boolean> = locationRepository.isLocationPermissionGranted()
}
