package ru.galnelio.domain.usecase.location

import javax.inject.Inject

import unnamed.UseCase
import unnamed.LocationStorage
import unnamed.RxSingle2

class CheckLocationPermissionUseCase @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase() {

    /**
     * Delegates directly to the storage; the Single emits whether the location permission is
     * granted.
     */
    fun buildUseCaseSingle(): RxSingle2<Boolean> = locationRepository.isLocationPermissionGranted()
}
